// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the player implementation (obfuscated); only its listener type.
package com.google.android.exoplayer2;

public final class j_2 {
    public interface e_2 {
    }
}
