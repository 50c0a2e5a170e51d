package app.dispatch;

import android.view.View;

/**
 * Stand-in for an R8-merged click listener of the caller-ID SDK that only its progress-dialog copy
 * (app/ads/ProgressDialog, which no job shows) names; a click does nothing here.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
