// Stand-in for an action dialog that only the unreachable branch 4 of app.dialog.ClickListener
// names (its action, and a settings counter it resets); no screen of this app builds one.
package app.dialog

import android.app.Dialog
import android.content.Context

class ActionDialog(context: Context, val onAction: () -> Unit) : Dialog(context) {
    private val settings = Settings()

    fun getSettings(): Settings = settings

    class Settings {
        val counter = Counter()
    }

    class Counter {
        var value = 0

        fun set(value: Int) {
            this.value = value
        }
    }
}
