/*
 * Connects a fragment to Hilt by hand. generatedComponent creates the FragmentComponentManager
 * lazily with double-checked locking. onAttach makes the context wrapper and then injects members
 * once through injectMembers. getContext and the layout inflater both use Hilt's context wrapper,
 * so views inflated for the fragment can reach its component. The default view-model factory is
 * wrapped by ViewModelFactories.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodels.ViewModelFactories;

/**
 * Hilt base of the pinned and trash pages, in the pattern of app.notes.list.BaseNoteFragment: the
 * fragment component is handed once to injectMembers, which each page base sends to its injector.
 */
public abstract class BaseHiltPageFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public boolean disableGetContextFix;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so that a thread passing the unlocked first check in generatedComponent sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps a second attach of the same instance from injecting members again.
     */
    public boolean injected = false;

    public BaseHiltPageFragment(int layoutId) {
        super(layoutId);
    }

    public abstract void injectMembers(Object component);

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The wrapper and the flag are made only once, from the first host context the
            // fragment gets.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, this returns null instead of the wrapper kept from
        // the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made before injection, so from the first attach on getContext returns it.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            injectMembers(generatedComponent());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings but inflates against a wrapper that carries
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
