// Stand-in for Firebase encoders (not served; R8 name used by the merged callback classes, compile-only): DataEncoder.
package ha;

import java.io.IOException;
import java.io.Writer;

public interface a_2 {
    void a(Object value, Writer writer) throws IOException;
}
