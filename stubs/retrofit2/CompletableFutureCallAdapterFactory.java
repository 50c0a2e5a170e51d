// Stand-in for Retrofit 2 (not served; what the tree's Platform copy names): the CompletableFuture call-adapter factory.
package retrofit2;

final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();
}
