// Stand-in for Firebase encoders (not served; R8 name used by the merged callback classes, compile-only): the protobuf encoder.
package ka;

import java.io.IOException;
import java.io.OutputStream;

public interface h_2 {
    void a(Object value, OutputStream stream) throws IOException;
}
