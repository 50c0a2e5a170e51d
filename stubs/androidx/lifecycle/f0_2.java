/*
 * a always returns an empty copy, since nothing fills values.
 */
package androidx.lifecycle;

import android.os.Bundle;

/**
 * SavedStateHandle under its shortened name (the served class is final): a holder of saved values
 * whose saved-state provider a hands them back as a Bundle.
 */
public final class f0_2 {
    private final Bundle values = new Bundle();

    public static Bundle a(f0_2 handle) {
        return new Bundle(handle.values);
    }
}
