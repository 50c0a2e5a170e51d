// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): the native component's deferred proxy.
package s9;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
