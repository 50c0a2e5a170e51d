package progressive;

/** Compile-only stand-in for ExoPlayer's progressive media source listener copied into DispatchRunnable case 5. */
public interface PlaybackDelegate {
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
