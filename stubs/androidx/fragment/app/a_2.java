package androidx.fragment.app;

/** A fragment transaction (BackStackRecord) under its shortened name: f is replace, i is commit. */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public a_2 f(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int i() {
        return transaction.commit();
    }
}
