/*
 * Declares the single inject call taking a DrawActivity, made on the generated component.
 */
package draw.listener;

import bravo.note.noteapp.feature.draw.DrawActivity;

public interface ActivityInjector {
    void inject(DrawActivity activity);
}
