// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): Uploader.
package y5;

public class j_2 {
    public z5.d_2 c;
    public z5.c_2 i;
}
