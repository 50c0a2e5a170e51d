package seeking;

/** Compile-only stand-in for ExoPlayer's SeekMap as copied into DispatchRunnable case 5. */
public class MediaTime {
    public long getDurationUs() {
        return 0L;
    }

    public boolean isSeekable() {
        return false;
    }

    public static class Unseekable extends MediaTime {
        /**
         * The duration is dropped, so getDurationUs returns 0, whereas ExoPlayer's Unseekable
         * returns the duration it is given.
         */
        public Unseekable(long durationUs) {
        }
    }
}
