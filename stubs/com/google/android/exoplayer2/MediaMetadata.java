// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): a media item's metadata.
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
