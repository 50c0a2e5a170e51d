package app.notes.list

// The comparators SortListsAction names, one pair per sort option: title A to Z, title Z to A,
// newest first. They are the ones in app.notes.
typealias PinnedNotesComparator = app.notes.TitleAscComparator
typealias NotesComparatorA = app.notes.TitleAscComparator
typealias NotesComparatorB = app.notes.TitleDescComparator
typealias NotesComparatorC = app.notes.TitleDescComparator
typealias PinnedNotesDefaultComparator = app.notes.DateComparator
typealias NotesComparatorD = app.notes.DateComparator
