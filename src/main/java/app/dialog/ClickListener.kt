/*
 * Serves as one shared click listener for many screens. The creator passes the object the click
 * acts on and a number, and onClick uses that number to pick an action and to cast the object to
 * the type the action needs. The dialogs in this package wire their cancel buttons to it:
 * LockDialog with 0 and PasswordDialog with 1. Most actions dismiss a dialog or finish an
 * activity. Others open a file chooser, delete notes, merge picked images into a note, or write a
 * history row.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import bravo.note.noteapp.feature.backup.BackupActivity
import bravo.note.noteapp.feature.main.imageDetail.ImageDetailActivity
import bravo.note.noteapp.feature.note.NoteActivity
import bravo.note.noteapp.feature.splash.SplashActivity

import app.ads.AdLogger

import com.calldorado.CalldoradoApplication
import com.calldorado.blocking.BlockFromCallLogActivity
import com.calldorado.blocking.BlockedNumberActivity
import com.calldorado.ui.debug_dialog_items.debug_fragments.DAG
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.util.history.HistoryDataBase
import com.calldorado.util.history.HistoryModel
import com.calldorado.util.history.HistoryUtil

import app.folder.FolderFragment
import app.folder.FolderSheetCallback
import notes.list.NoteListFragment
import app.picker.PickerDialog

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ThreadLocalRandom

/**
 * target must be of the type that operationType's case casts to, or the cast throws
 * ClassCastException. Any number outside 0 to 14, negatives included, falls to the else case.
 */
class ClickListener(val target: Any, val operationType: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (operationType) {
            0 -> {
                (target as LockDialog).dismiss()
            }
            1 -> {
                (target as PasswordDialog).let {
                    // The cancel callback runs before the dialog is dismissed.
                    it.cancelClicks.invoke()
                    it.dismiss()
                }
            }
            2 -> {
                val dialog: Dialog = target as MessageDialog
                // Dismisses only while showing, so a repeat click after closing does nothing.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            3 -> {
                val dialog: Dialog = target as NoticeDialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            4 -> {
                val dialog = target as ActionDialog
                dialog.onAction.invoke()
                // The counter is reset only after onAction returns. If onAction throws, neither
                // the reset nor the dismiss happens.
                dialog.getSettings().counter.set(0)
                dialog.dismiss()
            }
            5 -> {
                val activity = target as BackupActivity
                // With permission, opens a chooser for JSON files and waits for request code 3.
                // Without it, asks for the permission with request code 2.
                if (activity.permissionManager.hasPermission()) {
                    // fails early when the navigator is not initialized yet
                    activity.navigator
                    val intent = Intent()
                    intent.type = "application/json"
                    intent.action = "android.intent.action.GET_CONTENT"
                    val chooser = Intent.createChooser(intent, "Choose file restore")
                    activity.startActivityForResult(chooser, 3)
                } else {
                    activity.permissionManager.requestPermission(activity, 2)
                }
            }

            6 -> {
                val fragment = target as NoteListFragment
                val noteDao = fragment.noteDao
                val notes = fragment.adapter.notes.toTypedArray()
                // Deletes every note the adapter currently lists, in one DAO call that takes them
                // as varargs.
                noteDao.deleteNotes(*notes)
            }

            7 -> {
                (target as ImageDetailActivity).finish()
            }
            8 -> {
                val fragment = target as FolderFragment
                OptionsSheet(FolderSheetCallback(fragment)).show(fragment.childFragmentManager, null)
            }
            9 -> {
                (target as Dialog).dismiss()
            }
            10 -> {
                val dialog = target as PickerDialog
                val activity = dialog.noteActivity.value as NoteActivity
                // Both lists are copies, so clearing the dialog's selection below leaves the
                // images just given to the activity's adapter intact. For example, 2 existing
                // images and 3 picked give the adapter 5, existing first.
                val selected = ArrayList(dialog.getSelected())
                val imageAdapter = activity.imageAdapter
                val images = ArrayList(activity.imageAdapter.items)
                images.addAll(selected)
                imageAdapter.setItems(images)
                dialog.dismiss()
                dialog.getSelected().clear()
                val adapter = dialog.getAdapter()
                // Empties the picker's own list and redraws it, so it shows no items.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }

            11 -> {
                (target as SplashActivity).navigator.showTerms()
            }

            12 -> {
                (target as BlockFromCallLogActivity).finish()
            }
            13 -> {
                (target as BlockedNumberActivity).finish()
            }
            14 -> {
                val fragment = target as DAG
                val context: Context = fragment.a
                // Upper bounds are exclusive, so nextInt is 0 to 999 and nextInt1 is 0 to 9999.
                // nextInt fills the second string and is also the fourth argument; for example, 7
                // gives "1.0.7" and 7.
                val nextInt = ThreadLocalRandom.current().nextInt(0, 1000)
                val nextInt1 = ThreadLocalRandom.current().nextInt(0, 10000)
                val model = HistoryModel(
                    UUID.randomUUID().toString(),
                    "5.9.77.$nextInt1",
                    "1.0.$nextInt", nextInt, 29, 17,
                    CalldoradoApplication.d(context).x(), System.currentTimeMillis()
                )
                val base: HistoryDataBase = CalldoradoApplication.d(context).q()
                var inserted = true
                // An equal result from the lookup on model.d counts as an existing entry and skips
                // the write. Otherwise the model is passed to b. The toast reports which branch
                // ran.
                if (base.c().a(model.d) == model.d) {
                    AdLogger.debug("HistoryUtil", "save, entry already exists!")
                    inserted = false
                } else {
                    AdLogger.debug("HistoryUtil", "saving history $model")
                    base.c().b(model)
                }
                Toast.makeText(fragment.a, "Inserted with success = $inserted", Toast.LENGTH_SHORT).show()
                fragment.l(HistoryUtil.b(fragment.a))
            }
            else -> {
                (target as LicensesActivity).finish()
            }
        }
    }

}
