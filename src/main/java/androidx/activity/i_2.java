package androidx.activity;

import androidx.lifecycle.s_2;

/**
 * Extends s_2 with access to an OnBackPressedDispatcher.
 */
public interface i_2 extends s_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
