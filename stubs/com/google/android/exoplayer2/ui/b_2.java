// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the player control view (obfuscated).
package com.google.android.exoplayer2.ui;

public class b_2 {
    public static int N;

    public void g(boolean visible) {
    }
}
