/*
 * Orders notes by title in reverse by swapping the compared arguments.
 */
package app.notes

import model.Note

class TitleDescComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
        return compareValues(b.title, a.title)
    }
}
