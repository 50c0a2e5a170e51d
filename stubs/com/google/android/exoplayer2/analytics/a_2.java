// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the analytics collector (obfuscated).
package com.google.android.exoplayer2.analytics;

public class a_2 {
    /** Event times by event. */
    public Object e;
}
