package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import builders.ViewModelScopeBuilder;
import java.util.Set;

/**
 * Stand-in for Hilt's DefaultViewModelFactories. The tree has no view-model component, and its view
 * models need no injected values, so the default factory of the activity or fragment creates them.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /**
     * Returns the delegate unchanged, unlike Hilt, which wraps it so that its own view models come
     * from the view-model component.
     */
    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    /**
     * The same holds for fragments.
     */
    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    /** The view-model class names the DI lists, with the builder of their (absent) component. */
    public static final class FactorySet {
        public final Set<?> keys;
        public final ViewModelScopeBuilder builder;

        public FactorySet(Set<?> keys, ViewModelScopeBuilder builder) {
            this.keys = keys;
            this.builder = builder;
        }
    }

    public interface ActivityEntry {
        FactorySet viewModelComponentBuilder();
    }

    public interface FragmentEntry {
        FactorySet fragmentViewModelComponentBuilder();
    }
}
