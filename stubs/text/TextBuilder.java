package text;

/** Kotlin's string-template builder under a shortened name: of starts a StringBuilder. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
