package text;

/** Kotlin's string templates as R8 builds them, under a shortened name: a StringBuilder to go on with. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start, int value, String next) {
        return new StringBuilder(start).append(value).append(next);
    }
}
