// Stand-in for an R8-named predicate interface (not served; its library is not known; compile-only):
// TaggedCallback's span test.
package e9;

public interface i_2 {
    boolean test(Object value);
}
