// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the RTSP data channel (obfuscated); only its listener type.
package com.google.android.exoplayer2.source.rtsp;

public class b_2 {
    public interface a_2 {
    }
}
