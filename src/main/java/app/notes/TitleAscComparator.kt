/*
 * Orders notes by title in natural, case-sensitive string order, A before Z.
 */
package app.notes

import model.Note

class TitleAscComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
        return compareValues(a.title, b.title)
    }
}
