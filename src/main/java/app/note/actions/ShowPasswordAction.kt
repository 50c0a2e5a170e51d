/*
 * Callable action that shows the view model's current password value in a short toast after a
 * fixed prefix.
 */
package app.note.actions

import app.helpers.showToast
import bravo.note.noteapp.feature.note.NoteActivity

/**
 * shows the password in a toast
 */
class ShowPasswordAction(val activity: NoteActivity) : ()->Unit {
    override fun invoke() {
        activity.apply {
            showToast("Your password: " + viewModel.password.value)
        }
    }
}
