/*
 * Provides Hilt plumbing for an activity: a lazily built activity component, member injection that
 * runs once, and ViewModel factories routed through Hilt. The constructor registers a
 * ContextAvailableListener that calls inject when a context becomes available. inject takes the
 * component from generatedComponent and casts both it and this activity to themed types, so every
 * concrete subclass must be a BaseThemedActivity. Views looked up by id are memoized per activity.
 */
package app.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodels.ViewModelFactories;

import java.util.HashMap;

public abstract class BaseHiltActivity
        extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    private final HashMap<Integer, View> cachedViews = new HashMap<>();

    /**
     * Only non-null lookups are stored, so an id with no view is searched again on every call,
     * while a stored view keeps being returned even if it later leaves the layout.
     */
    public View findCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // published manager, and the second check under the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // The flag makes injection happen once even if the context callback fires again; it is not
        // guarded by a lock.
        if (!injected) {
            injected = true;
            ThemedActivityInjector injector = (ThemedActivityInjector) generatedComponent();
            BaseThemedActivity baseThemedActivity = (BaseThemedActivity) this;
            injector.inject(baseThemedActivity);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
