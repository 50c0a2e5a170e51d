package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Extends LifecycleOwner with access to an OnBackPressedDispatcher.
 */
public interface i_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
