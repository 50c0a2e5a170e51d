// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: LifecycleNotStartedException.
package scopeevents;

public final class NotStartedException extends ScopeException {
    public NotStartedException() {
        super("Lifecycle hasn't started yet");
    }
}
