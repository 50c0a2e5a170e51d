// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): a DRM session (obfuscated).
package com.google.android.exoplayer2.drm;

public interface d_2 {
    void b(Object eventDispatcher);
}
