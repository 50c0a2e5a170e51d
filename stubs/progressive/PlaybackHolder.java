package progressive;

import seeking.MediaTime;

/** Compile-only stand-in for ExoPlayer's progressive media period copied into DispatchRunnable case 5. */
public class PlaybackHolder {
    public Object headers;
    public MediaTime seekMap;
    public long durationUs;
    public long length;
    public boolean live;
    public int dataType;
    public Object listener;
    public boolean prepared;

    /**
     * Does nothing here, whereas ExoPlayer's period can set prepared and tell its callback.
     */
    public void maybeFinishPrepare() {
    }
}
