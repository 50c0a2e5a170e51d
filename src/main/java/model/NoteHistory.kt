package model

/**
 * One saved snapshot of a note, stored as an element of the Gson JSON in Notes.noteHistories.
 */
data class NoteHistory(
    @JvmField val title: String? = null,
    @JvmField val content: String? = null,
    @JvmField val checklist: List<CheckItem> = emptyList(),
    @JvmField val imageUrl: List<String> = emptyList(),
    @JvmField val annotate: String? = null
)
