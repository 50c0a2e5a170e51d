/*
 * Bottom sheet of sort choices. Each of the three sort rows hands its SortOption value to
 * onSortSelected and then closes, so the caller decides how to apply the order. The setting row
 * opens a NoteKeepOptionSheet on the parent fragment manager, passing it a lambda that dismisses
 * this sheet. Cancel only dismisses.
 */
package app.dialog

import android.widget.TextView
import app.base.BaseSheetFragment
import bravo.note.noteapp.feature.main.MainActivity
import com.note.inote.noteos.noteiphone.R

class SortOptionSheet(
    val onSortSelected: (Int) -> Any?
) : BaseSheetFragment() {

    override val layoutRes: Int
        get() = R.layout.sheet_option_note

    /**
     * This holds the Lazy object itself rather than delegating to it, so reads go through
     * mainActivity.value, and the cast runs on that first read.
     */
    @JvmField val mainActivity = lazy { requireActivity() as MainActivity }

    override fun initViews() {

        requireView().findViewById<TextView>(R.id.sortAtoZ).setOnClickListener {
            onSortSelected(SortOption.NAME_A_Z.value)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.sortZtoA).setOnClickListener {
            onSortSelected(SortOption.NAME_Z_A.value)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.sortByTime).setOnClickListener {
            onSortSelected(SortOption.TIME_SHORT_LONG.value)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.setting).setOnClickListener {
            NoteKeepOptionSheet{
                dismiss()
            }.show(parentFragmentManager,"NoteKeepOptionSheet")
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
