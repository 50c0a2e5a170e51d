// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: its LifecycleScopeProvider, whose scope is requested with a.
package scopes;

import reactive.Scope;

public interface ScopeSource {
    Scope a();
}
