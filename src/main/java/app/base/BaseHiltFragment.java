/*
 * Provides Hilt plumbing for a bottom-sheet dialog fragment: a lazily built fragment component, a
 * Hilt context wrapper around the host context, member injection on attach, and ViewModel
 * factories routed through Hilt. Both onAttach overloads call initContext before injecting, so the
 * wrapper exists by the time injected members are used. getContext and onGetLayoutInflater hand
 * out wrapped contexts instead of the raw host context. Injection casts this to BaseSheetFragment,
 * so every concrete subclass must be one.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodels.ViewModelFactories;

public abstract class BaseHiltFragment
        extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Read from the FragmentGetContextFix flag only once, at the same moment the wrapper is first
     * built.
     */
    public boolean disableGetContextFix;
    /**
     * Built once and then reused, so it stays tied to the base context present at the first
     * initContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with a volatile field, so concurrent callers
        // share a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // The null guard means neither the wrapper nor the flag is recomputed by later calls, for
        // example a second attach.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Null is returned then unless disableGetContextFix
        // was set by an earlier initContext call.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Once a base context exists, callers get the Hilt wrapper instead of the host context.
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag is shared by both onAttach overloads, so injection runs only once when
        // both fire during a single attach.
        if (!injected) {
            injected = true;
            SheetFragmentInjector injector = (SheetFragmentInjector) generatedComponent();
            BaseSheetFragment baseSheetFragment = (BaseSheetFragment) this;
            injector.inject(baseSheetFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater bound to a FragmentComponentManager wrapper, so views
        // inflated for this fragment receive that wrapper as their context.
        Context context = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(context);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach contextWrapper is still null and the check passes. On a later
        // attach, the check fails and throws if the wrapper's activity differs from the new one.
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            SheetFragmentInjector injector = (SheetFragmentInjector) generatedComponent();
            BaseSheetFragment baseSheetFragment = (BaseSheetFragment) this;
            injector.inject(baseSheetFragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
