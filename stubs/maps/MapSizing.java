package maps;

/** Kotlin's mapCapacity under a shortened name: a HashMap capacity that holds size entries. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        if (size < (1 << 30)) {
            return (int) (size / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
