// Stand-in for Retrofit 2 internals (under the R8 names the tree's Platform copy uses): the Optional converter factory.
package ae;

final class v_2 extends j_2.a_2 {
    static final v_2 a = new v_2();
}
