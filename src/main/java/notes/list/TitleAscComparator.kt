package notes.list

import model.Note

class TitleAscComparator : Comparator<Note> {
    override fun compare(o: Note, o2: Note): Int {
        // Ascending by title using String natural order, which is case-sensitive, so "Z" sorts
        // before "a".
        return compareValues(o.title, o2.title)
    }
}
