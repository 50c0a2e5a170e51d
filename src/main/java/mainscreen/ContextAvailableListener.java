package mainscreen;

import android.content.Context;

import bravo.note.noteapp.feature.main.MainActivity;

import contextaware.ContextReadyListener;

public final class ContextAvailableListener implements ContextReadyListener {
  public final BaseMainActivity activity;

  public ContextAvailableListener(BaseMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextReady(Context context) {
    // The started flag is shared with inject(), so whichever path runs first fires the ready
    // callback once.
    if (!activity.started) {
      activity.started = true;
      ((MainActivityCallback) activity.generatedComponent()).onMainActivityReady((MainActivity) activity);
    }

  }
}
