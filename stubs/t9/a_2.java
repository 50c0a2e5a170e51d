// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): the analytics event receiver.
package t9;

import android.os.Bundle;

public interface a_2 {
    void f(Bundle params);
}
