// Stand-in for a message dialog that only the unreachable branch 2 of app.dialog.ClickListener
// names; no screen of this app builds one.
package app.dialog

import android.app.Dialog
import android.content.Context

class MessageDialog(context: Context) : Dialog(context)
