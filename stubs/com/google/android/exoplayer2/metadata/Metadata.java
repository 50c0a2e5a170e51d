// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): a media metadata list.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
