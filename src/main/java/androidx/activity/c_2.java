/*
 * Builds a saved-state Bundle for a visibility holder, choosing the source by the constructor tag.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.f0_2;

import app.lifecycle.VisibilityHolder;

public final class c_2 implements VisibilityHolder.Provider {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                // Tag 0 needs a ComponentActivity as the held object; its result registry writes
                // into a fresh Bundle.
                Bundle state = new Bundle();
                ((ComponentActivity) this.b).getActivityResultRegistry().onSaveInstanceState(state);
                return state;
            default:
                return f0_2.a((f0_2) this.b);
        }
    }
}
