/*
 * Does the one-time onMainActivityReady handoff when the context becomes available, unless inject
 * has already done it, by checking the activity's shared started flag.
 */
package mainscreen;

import android.content.Context;

import bravo.note.noteapp.feature.main.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
  public final BaseMainActivity activity;

  public ContextAvailableListener(BaseMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.started) {
      activity.started = true;
      ((MainActivityCallback) activity.generatedComponent()).onMainActivityReady((MainActivity) activity);
    }

  }
}
