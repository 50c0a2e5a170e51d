/*
 * Callable action that dismisses the bottom sheet it was built with.
 */
package app.note.actions

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * dismisses sheet
 */
class DismissSheetAction(val sheet: BottomSheetDialog):()->Unit{
    override fun invoke() {
        sheet.apply {
            sheet.dismiss()
        }
    }
}
