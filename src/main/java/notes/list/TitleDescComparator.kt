/*
 * Orders notes by title, descending, by swapping the compared arguments.
 */
package notes.list

import model.Note

class TitleDescComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
        return compareValues(b.title, a.title)
    }
}
