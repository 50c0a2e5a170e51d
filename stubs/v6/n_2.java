// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): MediaCodecUtil and its score provider.
package v6;

import java.util.regex.Pattern;

public final class n_2 {
    public static Pattern a;

    public interface f {
        int c(Object codecInfo);
    }
}
