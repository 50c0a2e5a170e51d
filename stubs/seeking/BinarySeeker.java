package seeking;

/** Compile-only stand-in for ExoPlayer's binary search seeker as copied into CallbackDispatcher. */
public final class BinarySeeker {
    private BinarySeeker() {
    }

    public interface TimeConverter {
        long toTargetTime(long time);
    }
}
