/*
 * The title, content and thumbnail getters all read the last NoteHistory and fall back when the
 * list is empty. date, dateDeleted and the three flags are plain mutable fields beside the fixed
 * id and history list.
 */
package model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of the Notes table. Every save appends a snapshot to noteHistories; the screens show the
 * latest one. id 0 means the note was never saved, and the database then assigns one.
 */
@Entity(tableName = "Notes")
class Note(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long,
    @JvmField val noteHistories: ArrayList<NoteHistory>
) {
    /**
     * Defaults to the moment the object is built; DateComparator sorts on it.
     */
    @JvmField var date: Long = System.currentTimeMillis()
    @JvmField var dateDeleted: Long = 0L
    @JvmField var isPin: Boolean = false
    @JvmField var isDelete: Boolean = false
    @JvmField var isLock: Boolean = false

    /**
     * Empty when there is no snapshot or when the last one's title is null.
     */
    val title: String get() = noteHistories.lastOrNull()?.title ?: ""

    val content: String get() = noteHistories.lastOrNull()?.content ?: ""

    /** First image of the latest snapshot, or null when it has none. */
    val thumbnail: String? get() = noteHistories.lastOrNull()?.imageUrl?.firstOrNull()

    fun formatDateTime(): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(date))
}
