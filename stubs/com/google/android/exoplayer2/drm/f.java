// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the DRM session manager interface (obfuscated); only its session reference type.
package com.google.android.exoplayer2.drm;

public interface f {
    /** A pre-acquired session reference. */
    interface b_2 {
        void release();
    }
}
