// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: a scope is RxJava's CompletableSource.
package reactive;

import io.reactivex.CompletableSource;

public interface Scope extends CompletableSource {
}
