// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the RTSP client (obfuscated).
package com.google.android.exoplayer2.source.rtsp;

public class f {
    public static void a(f client) {
    }
}
