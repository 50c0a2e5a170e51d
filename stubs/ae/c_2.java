// Stand-in for Retrofit 2 internals (under the R8 names the tree's Platform copy uses): the call adapter and its factory.
package ae;

public interface c_2 {
    abstract class a_2 {
    }
}
