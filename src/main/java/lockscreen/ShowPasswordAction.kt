/*
 * Zero-argument callback that shows the lock screen's stored password in a toast, after a label.
 */
package lockscreen

import bravo.note.noteapp.feature.lock.LockActivity
import app.helpers.ContextUtils
import functional.runtime.Lambda

class ShowPasswordAction(val activity: LockActivity) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The stored value is cast to String, so a value of another type throws ClassCastException
        // before any toast appears.
        ContextUtils.showToast(
            activity,
            StringBuilder("Your password: ").append(activity.prefs.password.get() as String)
                .toString()
        )
    }

}
