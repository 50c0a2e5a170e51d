// Stand-in for Retrofit 2 internals (under the R8 names the tree's Platform copy uses): the default call-adapter factory over a callback executor.
package ae;

import java.util.concurrent.Executor;

final class l_2 extends c_2.a_2 {
    final Executor callbackExecutor;

    l_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
