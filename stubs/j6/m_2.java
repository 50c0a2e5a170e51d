// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): ExtractorsFactory.
package j6;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public interface m_2 {
    h_2[] d(Uri uri, Map<String, List<String>> responseHeaders);
}
