// Stand-in for Firebase common and components (not served; R8 name used by the merged callback classes): LibraryVersionComponent's version extractor (compile-only).
package wa;

public final class f {
    public interface a_2 {
        String b(Object context);
    }
}
