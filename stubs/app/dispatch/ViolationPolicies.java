package app.dispatch;

/** Compile-only stand-in for the fragment StrictMode policy copied into DispatchRunnable case 0. */
public final class ViolationPolicies {
    private ViolationPolicies() {
    }

    public static class PenaltyPolicy {
        public ViolationListener listener;
    }

    public interface ViolationListener {
        void onViolation();
    }
}
