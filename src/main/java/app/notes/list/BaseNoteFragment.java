/*
 * Base for the notes list fragment that wires it into Hilt dependency injection. The fragment
 * component manager is created lazily and kept for later calls, and the fragment's context and
 * layout inflater are swapped for a Hilt context wrapper. The first onAttach injects dependencies
 * through FragmentInjector. Both onAttach overloads share the injected flag, so injection runs
 * once however many times they are called.
 */
package app.notes.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.note.inote.noteos.noteiphone.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import viewmodels.ViewModelFactories;

public abstract class BaseNoteFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Read from Hilt's flag; when true, getContext returns the wrapper even while the base context
     * is null.
     */
    public boolean disableGetContextFix;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs so that a later onAttach call does not inject a second time.
     */
    public boolean injected = false;

    public BaseNoteFragment() {
        super(R.layout.fragment_all_note);
    }

    @Override
    public final Object generatedComponent() {

        // Lazily create the component manager with double-checked locking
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

        // Created once; later calls keep the wrapper built from the first attached context.
        if (contextWrapper == null) {

            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {

        // Before attach, unless the fix is disabled, this returns null as a plain fragment would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {

            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        ensureContextWrapper();

        // The cast inside makes injection fail at run time unless the subclass is a NotesFragment.
        if (!injected) {

            injected = true;

            ((FragmentInjector) generatedComponent()).inject((NotesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

        // Views inflated by this fragment get the Hilt context wrapper, so they can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        boolean flag;

        // Passes when nothing is wrapped yet or when the wrapper's activity is the one being
        // attached; attaching to a different activity fails the state check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            flag = true;
        } else {
            flag = false;
        }

        dagger.hilt.internal.Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        ensureContextWrapper();

        if (!injected) {

            injected = true;

            ((FragmentInjector) generatedComponent()).inject((NotesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be built through Hilt.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
