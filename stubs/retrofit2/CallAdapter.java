// Stand-in for Retrofit 2 (not served; what the tree's Platform copy names): the call adapter and its factory.
package retrofit2;

public interface CallAdapter {
    abstract class Factory {
    }
}
