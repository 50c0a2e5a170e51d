/*
 * Orders notes newest first by comparing b's date to a's.
 */
package app.notes

import model.Note

class DateComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int {
        return compareValues(b.date, a.date)
    }
}
