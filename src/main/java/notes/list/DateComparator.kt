/*
 * Newest first: a note dated 9 sorts before one dated 5, and equal dates give 0.
 */
package notes.list

import model.Note

class DateComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
            // Sorts by date, not by any other field, descending because the arguments are swapped.
            return compareValues(b.date, a.date)
        }
}
