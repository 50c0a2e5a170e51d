// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the player interface and its listener.
package com.google.android.exoplayer2;

public interface Player {
    interface Listener {
        default void onEvents(Player player, Events events) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }
    }

    /**
     * Only holds the flags given, without the contains() and get() queries of ExoPlayer's
     * Player.Events.
     */
    final class Events {
        public final Object flags;

        public Events(Object flags) {
            this.flags = flags;
        }
    }
}
