// Stand-in for Retrofit 2 internals (under the R8 names the tree's Platform copy uses): the converter and its factory.
package ae;

public interface j_2 {
    abstract class a_2 {
    }
}
