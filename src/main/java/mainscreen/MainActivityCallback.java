/*
 * Hook that the generated component is cast to, to receive the ready main activity.
 */
package mainscreen;

import bravo.note.noteapp.feature.main.MainActivity;

public interface MainActivityCallback {
 void onMainActivityReady(MainActivity activity);
}
