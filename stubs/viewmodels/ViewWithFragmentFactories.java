package viewmodels;

/** Stand-in for Hilt's view-with-fragment component entry point, named by the DI only. */
public final class ViewWithFragmentFactories {
    private ViewWithFragmentFactories() {
    }

    public interface Entry {
    }
}
