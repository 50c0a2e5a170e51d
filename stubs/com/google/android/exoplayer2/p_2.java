// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the player (obfuscated), its commands and its event listener.
package com.google.android.exoplayer2;

public interface p_2 {
    /** Available commands. */
    final class a_2 {
    }

    /** Event listener. */
    interface b_2 {
        default void onSeekProcessed() {
        }

        default void onPlayerError(Object error) {
        }
    }
}
