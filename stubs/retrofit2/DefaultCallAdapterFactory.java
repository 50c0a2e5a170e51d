// Stand-in for Retrofit 2 (not served; what the tree's Platform copy names): the default call-adapter factory over a callback executor.
package retrofit2;

import java.util.concurrent.Executor;

final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    final Executor callbackExecutor;

    DefaultCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
