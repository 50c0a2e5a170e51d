package bravo.note.noteapp.feature.note

import app.note.actions.SortKeyComparator
import bravo.note.noteapp.domain.model.CheckList

/**
 * On a click, the list is re-sorted only when the move-to-top preference is on.
 */
class CheckListClickHandler(
    private val activity: NoteActivity
) : (CheckList) -> Unit {
    override fun invoke(item: CheckList) {
        activity.isContentEmpty = true
        val isMoveCheckListTop = activity.prefs.isMoveCheckListTop.get()
        if (isMoveCheckListTop) {
            val items = activity.checkListAdapter.data
            // The sort runs on a copy, and the adapter then gets a newly built list.
            val arrayList = ArrayList(items)
            activity.checkListAdapter.data = arrayList.sortedWith(SortKeyComparator())
        }
    }
}
