package messaging;

/** Compile-only stand-in for Firebase messaging's service connection as copied into CallbackDispatcher. */
public final class ServiceBinding {
    private ServiceBinding() {
    }

    public static class Request {
        public void finish() {
        }
    }
}
