// Stand-in for the folder options sheet that only the unreachable branch 8 of
// app.dialog.ClickListener opens; no screen of this app has folders.
package app.dialog

import androidx.fragment.app.DialogFragment
import app.folder.FolderSheetCallback

class OptionsSheet(val callback: FolderSheetCallback) : DialogFragment()
