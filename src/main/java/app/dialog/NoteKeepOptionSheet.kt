/*
 * Shows a sheet with two rows: one starts SettingActivity and dismisses, the other only dismisses.
 * Because onClose is called from onDismiss, it runs however the sheet closes, not only from these
 * rows.
 */
package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import app.base.BaseSheetFragment
import bravo.note.noteapp.feature.setting.SettingActivity
import com.note.inote.noteos.noteiphone.R

/**
 * The sort sheet's "setting" row: a sheet whose row opens the settings screen. onClose runs when it
 * goes away.
 */
class NoteKeepOptionSheet(val onClose: () -> Unit) : BaseSheetFragment() {

    override val layoutRes: Int
        get() = R.layout.sheet_keep_option

    override fun initViews() {
        requireView().findViewById<TextView>(R.id.setting).setOnClickListener {
            // The settings screen starts from this fragment before the sheet closes, and onClose
            // still follows through onDismiss.
            startActivity(Intent(requireContext(), SettingActivity::class.java))
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }
}
