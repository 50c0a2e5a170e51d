// Stand-in for Retrofit 2 internals (under the R8 names the tree's Platform copy uses): the CompletableFuture call-adapter factory.
package ae;

final class g_2 extends c_2.a_2 {
    static final g_2 a = new g_2();
}
