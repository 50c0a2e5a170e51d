/*
 * On each check-item click, flags the note as having content and, if isMoveCheckListTop is set,
 * replaces the adapter's items with a copy sorted by SortKeyComparator.
 */
package bravo.note.noteapp.feature.note

import app.note.actions.SortKeyComparator
import model.CheckItem

class CheckListClickHandler(
    private val activity: NoteActivity
) : (CheckItem) -> Unit {
    override fun invoke(item: CheckItem) {
        activity.hasContent = true
        val isMoveCheckListTop = activity.prefs.isMoveCheckListTop.get()
        if (isMoveCheckListTop) {
            val items = activity.checkListAdapter.items
            val arrayList = ArrayList(items)
            activity.checkListAdapter.setItems(arrayList.sortedWith(SortKeyComparator<CheckItem>()))
        }
    }
}
