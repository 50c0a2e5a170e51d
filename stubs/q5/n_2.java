// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): the CCT LogResponse.
package q5;

import java.io.IOException;
import java.io.Reader;

public abstract class n_2 {
    public static n_2 a(Reader reader) throws IOException {
        // Always returns null without reading, whereas datatransport's LogResponse parses the JSON
        // response.
        return null;
    }
}
