// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the DRM session event listener (obfuscated).
package com.google.android.exoplayer2.drm;

public interface e_2 {
    interface a_2 {
        void a();

        void b();

        void c();

        void e(Exception error);
    }
}
