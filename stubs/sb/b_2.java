package sb;

/** RxJava 2's Disposable under its shortened name: c is dispose(). */
public interface b_2 {
    void c();
}
