// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: OutsideScopeException.
package scopeevents;

public class ScopeException extends RuntimeException {
    public ScopeException(String message) {
        super(message);
    }
}
