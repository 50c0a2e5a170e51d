/*
 * Orders notes by title, ascending, using natural string comparison.
 */
package notes.list

import model.Note

class TitleAscComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
        return compareValues(a.title, b.title)
    }
}
