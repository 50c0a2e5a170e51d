/*
 * Lets the dependency graph fill an LsEditText's injected members through one method that takes
 * that view.
 */
package widgets;

import bravo.note.noteapp.common.widget.LsEditText;

public interface EditTextInjector {
    void injectEditText(LsEditText text);
}
