// Stand-in for a notice dialog that only the unreachable branch 3 of app.dialog.ClickListener
// names; no screen of this app builds one.
package app.dialog

import android.app.Dialog
import android.content.Context

class NoticeDialog(context: Context) : Dialog(context)
