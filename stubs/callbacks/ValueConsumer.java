package callbacks;

/** Compile-only stand-in for a library callback copied into androidx/room/d_2 (a consumer). */
public interface ValueConsumer {
    void accept(Object value);
}
