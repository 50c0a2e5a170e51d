/*
 * Declares the reads and writes of the Notes table. List queries return their rows once, and
 * LiveData queries return holders that the screens observe. Inserts hand back long values. Updates
 * change the pin, lock and trash state, either for one id or for a list of ids.
 */
package bravo.note.noteapp.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import model.Note;
import model.NoteHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the Notes table; NoteDaoImpl is the implementation the database hands out.
 */
@Dao
public interface NoteDao {
    void setLockStatusByIds(List<Long> ids, boolean status);

    List<Note> getPinnedDeletedNotesList(boolean isPinned, boolean isDeleted);

    void updatePin(long id, boolean pinStatus);

    List<Note> getDeletedNotesList(boolean isDeleted);

    void deleteById(long id);

    void deleteAllNotes();

    long insertNote(Note note);

    void updateNote(long position, ArrayList<NoteHistory> noteHistories, boolean is_pinned, boolean isLock);

    /**
     * dateDeleted is written together with the flag; a freshly built Note carries 0 there until a
     * value is stored.
     */
    void updateDeleteState(long id, boolean deleteStatus, long dateDeleted);

    List<Long> insertNotes(Note... notes);

    Note getNoteById(long id);

    LiveData<List<Note>> getAllNotesLive();

    LiveData<List<Note>> getDeletedNotesByDateLive(boolean isDeleted);

    void setLockByIds(List<Long> ids, boolean status);

    LiveData<List<Note>> getPinnedDeletedNotesLive(boolean isPinned, boolean isDeleted);

    LiveData<List<Note>> getPinnedDeletedNotesByDateLive(boolean isPinned, boolean isDeleted);

    LiveData<List<Note>> getDeletedNotesByDateDeletedLive(boolean isDeleted);

    void moveNotesToTrash(List<Long> noteIds, boolean deleteStatus, long dateDeleted);

    void deleteNotes(Note... notes);

    List<Note> getPinnedDeletedNotes(boolean isPinned, boolean isDeleted);

    List<Note> getDeletedNotes(boolean isDeleted);
}
