package callbacks;

/** Compile-only stand-in for a library callback copied into TaggedFunction (a consumer). */
public interface ValueConsumer {
    void accept(Object value);
}
