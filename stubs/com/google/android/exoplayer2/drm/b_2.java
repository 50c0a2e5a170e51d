// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the DRM session manager (obfuscated) and its pre-acquired session reference.
package com.google.android.exoplayer2.drm;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public final Set<Object> n = new HashSet<>();

    public static class e_2 {
        public Object a;
        public d_2 b;
        public boolean c;
        public b_2 this$0;
    }
}
