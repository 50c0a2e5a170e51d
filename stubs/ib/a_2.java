package ib;

/** AutoDispose's LifecycleEndedException under its shortened name. */
public class a_2 extends com.uber.autodispose.lifecycle.LifecycleEndedException {
    public a_2(String message) {
        super(message);
    }
}
