/*
 * Maps Note objects to rows of the Notes table and back. Fixed-SQL writes borrow a shared
 * statement, bind it, run it and hand it back in finally. Writes that take a list of ids instead
 * compile SQL sized to that list on each call. Reads bind a pooled query, walk the cursor and
 * build one Note per row, parsing the history JSON with the converter and turning the 0/1 columns
 * into booleans. The LiveData reads keep their bound query for as long as the callable lives and
 * re-run it whenever Notes changes.
 */
package bravo.note.noteapp.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.Note;
import model.NoteHistory;
import app.helpers.NoteHistoryConverter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for the Notes table. Every write runs in its own transaction. Every
 * blocking call first asserts it is not inside a suspending transaction. Booleans are stored as 0
 * or 1 and read back as "non-zero means true".
 */
public final class NoteDaoImpl implements NoteDao {

    /**
     * The one database that every helper and query here is built on. The LiveData callables reach
     * it through NoteDaoImpl.this each time they re-run.
     */
    public final RoomDatabase database;
    /**
     * Serves both insertNote and insertNotes. Its INSERT text and column binding are in
     * NoteInsertionAdapter at the end of this class.
     */
    public final NoteInsertionAdapter insertionAdapter;
    /**
     * Used only by deleteNotes, which passes in whole Note objects. Only their id reaches the SQL.
     */
    public final NoteDeletionAdapter deletionAdapter;
    /**
     * Each of these five wraps one fixed SQL string that is borrowed with acquire and given back
     * with release. Each belongs to one method: deleteById, updateNote, updatePin,
     * updateDeleteState and deleteAllNotes.
     */
    public final NoteDeleteByIdStatement deleteByIdStatement;
    /**
     * Also writes isPin and isLock, because updateNote sets all three columns in one UPDATE.
     */
    public final NoteUpdateHistoriesStatement updateHistoriesStatement;
    public final NoteUpdatePinStatement updatePinStatement;
    public final NoteUpdateDeleteStatement updateDeleteStatement;
    public final NoteDeleteAllStatement deleteAllStatement;
    /**
     * Used only to read noteHistories back. Writes serialise with Gson directly, so the JSON Gson
     * produces must stay readable by parseNoteHistory.
     */
    public final NoteHistoryConverter converter = new NoteHistoryConverter();

    /**
     * All helpers are built on the same database, so their statements run on its connection and
     * inside its transactions.
     */
    public NoteDaoImpl(final RoomDatabase databaseParam) {
        // Every field is final, so each must be assigned here exactly once. Only the helper
        // objects are created here; no SQL is run.
        this.database = databaseParam;
        // NoteInsertionAdapter is an inner class of this type, so creating it here ties it to this
        // instance.
        this.insertionAdapter = new NoteInsertionAdapter(databaseParam);
        this.deletionAdapter = new NoteDeletionAdapter(databaseParam);
        this.deleteByIdStatement = new NoteDeleteByIdStatement(databaseParam);
        this.updateHistoriesStatement = new NoteUpdateHistoriesStatement(databaseParam);
        this.updatePinStatement = new NoteUpdatePinStatement(databaseParam);
        this.updateDeleteStatement = new NoteUpdateDeleteStatement(databaseParam);
        this.deleteAllStatement = new NoteDeleteAllStatement(databaseParam);
    }

    /**
     * Sets isLock on every listed id in one UPDATE. Ids that match no row are skipped without
     * error.
     */
    @Override
    public void setLockStatusByIds(List<Long> ids, boolean status) {
        // Checked before any SQL is built, so a call made from inside a suspending transaction
        // fails before anything is compiled.
        this.database.assertNotSuspendingTransaction();
        // The SQL is built per call because the number of IN placeholders equals ids.size().
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // The flag goes in as a placeholder rather than as text, so for a given list length one
        // SQL shape serves both true and false.
        stringBuilder.append("UPDATE Notes SET isLock = ");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE id IN (");
        // For ids [4, 9] this yields "UPDATE Notes SET isLock = ? WHERE id IN (?,?)". An empty
        // list gives "IN ()", which SQLite accepts and which matches no row. A very long list can
        // exceed SQLite's bound-parameter limit and fail to compile.
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        stringBuilder.append(")");
        // The finished text depends only on ids.size(), so two calls with lists of the same length
        // produce identical SQL.
        String sql = stringBuilder.toString();
        // Compiled fresh rather than taken from a shared statement, since the SQL text changes
        // with the list length.
        SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        // Placeholder 1 is the lock flag, so ids start at index 2. For [4, 9], 4 binds at 2 and 9
        // at 3.
        stmt.bindLong(1, status ? 1 : 0);
        int i = 2;
        // ids must not be null, because ids.size() is read above without a check. Iteration order
        // decides which placeholder each id lands in, but it does not change which rows are
        // updated.
        for (Long value : ids) {
            // A null id is bound as SQL NULL. NULL never compares equal inside IN, so that entry
            // updates nothing.
            if (value == null) {
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, value);
            }
            i += 1;
        }
        // Binding happens before the transaction opens, so a bind failure never leaves a
        // transaction to end.
        this.database.beginTransaction();
        try {
            // The affected-row count returned by executeUpdateDelete is dropped, so a caller
            // cannot tell how many of the ids existed.
            stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the update back.
            this.database.setTransactionSuccessful();
        } finally {
            // If executeUpdateDelete throws, the success mark is skipped, endTransaction rolls
            // back, and the exception still reaches the caller.
            this.database.endTransaction();
        }
    }

    /**
     * No ORDER BY, so row order is whatever SQLite returns. This matches getPinnedDeletedNotes
     * exactly.
     */
    @Override
    public List<Note> getPinnedDeletedNotesList(boolean isPinned, boolean isDeleted) {
        // isPin and isDelete are compared with exactly 1 or 0 here. A stored value such as 2
        // matches neither filter, even though the read loop below would turn it into true.
        String _sql = "SELECT * FROM Notes WHERE isPin = ? AND isDelete = ?";
        // The 2 is the number of ? placeholders in _sql and must change along with it. The query
        // object comes from a pool and goes back through release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Index 1 is isPin and index 2 is isDelete, in their WHERE-clause order. Calling with
        // true, false binds 1 and then 0.
        query.bindLong(_argIndex, (long) (isPinned ? 1 : 0));
        _argIndex = 2;
        query.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        // Room throws here if called from within a suspending transaction, rather than blocking on
        // another connection.
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil for the cursor as returned, with no in-memory copy. null passes no
        // cancellation signal, so the query runs to completion.
        Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A schema without any
            // of these columns throws here, not mid-read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
            final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            // Sized from the row count so the list does not grow while filling.
            ArrayList<Note> _result = new ArrayList<Note>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once. With no
            // matching rows the loop never runs and an empty list is returned, not null.
            while (_cursor.moveToNext()) {
                final Note _item;
                // The id is read as a long and passed to the Note constructor with the parsed
                // histories. The remaining fields are filled in afterwards.
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNoteHistories;
                // A NULL column stays null rather than becoming an empty string. What that yields
                // is up to the converter.
                if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                    _tmpNoteHistories = null;
                } else {
                    _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                }
                // The converter runs once per row, so reading n notes parses n JSON strings.
                final ArrayList<NoteHistory> _tmpNoteHistories1 = this.converter.parseNoteHistory(_tmpNoteHistories);
                _item = new Note(_tmpId, _tmpNoteHistories1);
                // Both timestamps are copied straight into the public fields with no conversion.
                _item.date = _cursor.getLong(_cursorIndexOfDate);
                _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                final boolean _tmpIsPin;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                // Any non-zero stored value reads as true, not just 1.
                _tmpIsPin = _tmp != 0;
                _item.isPin = _tmpIsPin;
                final boolean _tmpIsDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                // isDelete and isLock use the same non-zero test, so a stored 5 reads as true for
                // each.
                _tmpIsDelete = _tmp_1 != 0;
                _item.isDelete = _tmpIsDelete;
                final boolean _tmpIsLock;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp_2 != 0;
                _item.isLock = _tmpIsLock;
                _result.add(_item);
            }
            // Returning from inside try still runs the finally block, so the cursor and the pooled
            // query are released before the caller gets the list.
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool. Both steps also run
            // when a column lookup or the converter throws.
            _cursor.close();
            query.release();
        }
    }


    /**
     * Changes only isPin. An id with no row changes nothing and raises no error.
     */
    @Override
    public void updatePin(long id, boolean pinStatus) {
        // Asserted before the shared statement is acquired, so a failed assertion leaves nothing
        // to release.
        this.database.assertNotSuspendingTransaction();
        // The shared statement is single-use until released. Every path must reach the release in
        // the finally block.
        final SupportSQLiteStatement stmt = this.updatePinStatement.acquire();
        // The indexes follow "UPDATE Notes SET isPin = ? WHERE id = ?", with 1 for the flag and 2
        // for the id. updatePin(7, true) binds 1 and then 7.
        int _argIndex = 1;
        stmt.bindLong(_argIndex, (long) (pinStatus ? 1 : 0));
        _argIndex = 2;
        stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            // The row count is discarded. Setting a pin value a row already has also succeeds
            // without notice.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {

            // Ending the transaction commits when the success mark was set and rolls back
            // otherwise.
            this.database.endTransaction();
            // Released after the transaction ends and inside finally, so a failed update still
            // returns the statement for reuse.
            this.updatePinStatement.release(stmt);

        }
    }

    /**
     * Same filter as getDeletedNotes, but newest date first.
     */
    @Override
    public List<Note> getDeletedNotesList(boolean isDeleted) {
        // Rows with equal date values come back in whatever order SQLite picks among them.
        String _sql = "SELECT * FROM Notes WHERE isDelete = ? ORDER BY date DESC";
        // There is one placeholder, so the argument count is 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // true binds 1 and keeps rows with isDelete = 1. false binds 0 and keeps the rest.
        query.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
            final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            ArrayList<Note> _result = new ArrayList<Note>(_cursor.getCount());
            // Row mapping matches getPinnedDeletedNotesList: id and histories go into the
            // constructor, then the timestamps are set, then the three flags are decoded as
            // non-zero.
            while (_cursor.moveToNext()) {
                final Note _item;
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNoteHistories;
                if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                    _tmpNoteHistories = null;
                } else {
                    _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                }
                final ArrayList<NoteHistory> _tmpNoteHistories1 = this.converter.parseNoteHistory(_tmpNoteHistories);
                _item = new Note(_tmpId, _tmpNoteHistories1);
                _item.date = _cursor.getLong(_cursorIndexOfDate);
                _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                final boolean _tmpIsPin;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                _tmpIsPin = _tmp != 0;
                _item.isPin = _tmpIsPin;
                final boolean _tmpIsDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                _tmpIsDelete = _tmp_1 != 0;
                _item.isDelete = _tmpIsDelete;
                final boolean _tmpIsLock;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp_2 != 0;
                _item.isLock = _tmpIsLock;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are released even when mapping throws partway through.
            _cursor.close();
            query.release();
        }
    }

    /**
     * Removes the row outright rather than flagging it as deleted. A missing id is not an error.
     */
    @Override
    public void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        // Borrowed only after the assertion, so if that check throws, no statement is held.
        final SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // The only placeholder is the id in "DELETE FROM Notes WHERE id = ?".
        stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            // An unknown id changes no rows, and nothing tells the caller.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();

            // Released after endTransaction, so the statement goes back whether the delete
            // committed or rolled back.
            this.deleteByIdStatement.release(stmt);

        }
    }

    /**
     * No filter: removes every note, trashed or not, in one statement.
     */
    @Override
    public void deleteAllNotes() {
        this.database.assertNotSuspendingTransaction();
        // The statement has no placeholders, so it runs as acquired with nothing bound.
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The whole table is cleared in one statement, and the transaction makes that
            // all-or-nothing.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);

        }
    }

    /**
     * Returns the row id of the inserted note. A note whose non-zero id already exists fails under
     * OR ABORT, and the transaction is not marked successful.
     */
    @Override
    public long insertNote(Note note) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The returned value is the new row id. The Note passed in keeps its own id field, so
            // a note inserted with id 0 still holds 0 afterwards, and callers must use the return
            // value.
            long result = this.insertionAdapter.insertAndReturnId(note);
            this.database.setTransactionSuccessful();
            // Returning inside try still runs endTransaction, which commits because the success
            // mark is already set.
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * position is used as the row id, not a list index. Rewrites histories, isPin and isLock
     * together. date and the delete fields are left as they were.
     */
    @Override
    public void updateNote(long position, ArrayList<NoteHistory> noteHistories, boolean is_pinned, boolean isLock) {
        this.database.assertNotSuspendingTransaction();
        // Borrowed from updateHistoriesStatement, whose SQL fixes the order of the four bindings
        // below.
        final SupportSQLiteStatement stmt = this.updateHistoriesStatement.acquire();
        // Stored as Gson JSON text. The read path parses it with the converter, so the two formats
        // must agree.
        final String _tmp = new Gson().toJson(noteHistories);
        int _argIndex = 1;
        stmt.bindString(_argIndex, _tmp == null ? "" : _tmp);
        _argIndex = 2;
        // The flags go in as 1 or 0 at indexes 2 and 3, in the isPin-then-isLock order of the SET
        // clause.
        stmt.bindLong(_argIndex, (long) (is_pinned ? 1 : 0));
        _argIndex = 3;
        stmt.bindLong(_argIndex, (long) (isLock ? 1 : 0));
        _argIndex = 4;
        // The id goes last because the SQL's WHERE placeholder is the fourth.
        stmt.bindLong(_argIndex, position);
        this.database.beginTransaction();
        try {
            // An id with no row updates nothing and raises no error, and the row count is
            // discarded.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released inside finally after the transaction ends, on success or failure.
            this.updateHistoriesStatement.release(stmt);
        }
    }

    /**
     * dateDeleted is written as given even when deleteStatus is false, so restoring a note must
     * pass the value it wants kept.
     */
    @Override
    public void updateDeleteState(long id, boolean deleteStatus, long dateDeleted) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.updateDeleteStatement.acquire();
        int _argIndex = 1;
        // Indexes 1, 2 and 3 follow "SET isDelete = ?, dateDeleted = ? WHERE id = ?".
        // updateDeleteState(5, true, 1000) binds 1, then 1000, then 5.
        stmt.bindLong(_argIndex, (long) (deleteStatus ? 1 : 0));
        _argIndex = 2;
        stmt.bindLong(_argIndex, dateDeleted);
        _argIndex = 3;
        stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            // An unknown id changes nothing and is not reported.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {

            this.database.endTransaction();

            // Handed back to the shared statement after the transaction ends, whether the update
            // committed or not.
            this.updateDeleteStatement.release(stmt);

        }
    }

    /**
     * All notes go in one transaction. If any insert aborts, none are kept. Returned ids follow
     * the order of the arguments.
     */
    @Override
    public List<Long> insertNotes(Note... notes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The notes are inserted one after another on the same transaction. For three notes
            // the list holds three ids, and the i-th id belongs to the i-th argument.
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(notes);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            // When an insert fails, the transaction ends unmarked, which rolls back the notes
            // inserted earlier in this call.
            this.database.endTransaction();
        }
    }

    /**
     * Returns the first matching note, or null when no row matches.
     */
    @Override
    public Note getNoteById(long id) {
        // The bound value is an integer, so the pattern has no % or _ wildcards and LIKE compares
        // the text forms exactly. Id 5 matches the row whose id is 5, not 15. LIMIT 1 stops at the
        // first match.
        final String _sql = "SELECT * FROM Notes WHERE id LIKE ? LIMIT 1";
        // One placeholder. The query object is pooled and released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The id is bound before this check, so the query is already complete when the database is
        // asked for a cursor.
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase db = this.database;
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
            final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            final Note _result;
            // An empty result leaves moveToFirst false, giving null rather than an exception.
            if (_cursor.moveToFirst()) {
                // The row is mapped the same way as in the list readers, just once instead of in a
                // loop.
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNoteHistories;
                if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                    _tmpNoteHistories = null;
                } else {
                    _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                }
                final ArrayList<NoteHistory> _tmpNoteHistories1 = this.converter.parseNoteHistory(_tmpNoteHistories);
                _result = new Note(_tmpId, _tmpNoteHistories1);
                _result.date = _cursor.getLong(_cursorIndexOfDate);
                _result.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                final boolean _tmpIsPin;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                _tmpIsPin = _tmp != 0;
                _result.isPin = _tmpIsPin;
                final boolean _tmpIsDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                _tmpIsDelete = _tmp_1 != 0;
                _result.isDelete = _tmpIsDelete;
                final boolean _tmpIsLock;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp_2 != 0;
                _result.isLock = _tmpIsLock;
            } else {
                _result = null;
            }
            // Returning here still runs finally, which closes the cursor and releases the query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits every note, unordered, and re-queries whenever the Notes table changes.
     */
    @Override
    public LiveData<List<Note>> getAllNotesLive() {
        final String _sql = "SELECT * FROM Notes";
        // Acquired once when the LiveData is built and reused by every re-run. It is not released
        // after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only writes to Notes trigger a refresh. false means the query is not wrapped in a
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                // Runs again on each invalidation while observed, off the caller's thread.
                final Cursor _cursor = DBUtil.query(NoteDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
                    final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
                    // A new list is built on each run, so each emission is a separate List object.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNoteHistories;
                        if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                            _tmpNoteHistories = null;
                        } else {
                            _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                        }
                        // The converter field is reached through the enclosing NoteDaoImpl, so
                        // every callable shares the one instance used by the blocking reads.
                        final ArrayList<NoteHistory> _tmpNoteHistories1 = converter.parseNoteHistory(_tmpNoteHistories);
                        _item = new Note(_tmpId, _tmpNoteHistories1);
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                        final boolean _tmpIsPin;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                        _tmpIsPin = _tmp != 0;
                        _item.isPin = _tmpIsPin;
                        final boolean _tmpIsDelete;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                        _tmpIsDelete = _tmp_1 != 0;
                        _item.isDelete = _tmpIsDelete;
                        final boolean _tmpIsLock;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                        _tmpIsLock = _tmp_2 != 0;
                        _item.isLock = _tmpIsLock;
                        _result.add(_item);
                    }
                    // This list is what observers receive for this refresh.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement must survive for the next
                    // refresh.
                    _cursor.close();
                }
            }

            // The pooled statement goes back only when this callable is garbage collected, after
            // the LiveData is gone.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Newest date first. The flag is bound once here, so every refresh uses the same isDeleted
     * value.
     */
    @Override
    public LiveData<List<Note>> getDeletedNotesByDateLive(boolean isDeleted) {
        // The same SQL as getDeletedNotesList, wrapped in LiveData here.
        String _sql = "SELECT * FROM Notes WHERE isDelete = ? ORDER BY date DESC";
        // Not released in this method. The finalize below is the only place this query goes back
        // to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        // query is never reassigned, which lets the anonymous Callable capture it. The table list
        // names only Notes.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                // Each run reuses the captured query with the flag bound earlier. A caller that
                // needs the other flag value must get a new LiveData.
                final Cursor _cursor = DBUtil.query(NoteDaoImpl.this.database, query, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
                    final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNoteHistories;
                        if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                            _tmpNoteHistories = null;
                        } else {
                            _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                        }
                        final ArrayList<NoteHistory> _tmpNoteHistories1 = converter.parseNoteHistory(_tmpNoteHistories);
                        _item = new Note(_tmpId, _tmpNoteHistories1);
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                        final boolean _tmpIsPin;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                        _tmpIsPin = _tmp != 0;
                        _item.isPin = _tmpIsPin;
                        final boolean _tmpIsDelete;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                        _tmpIsDelete = _tmp_1 != 0;
                        _item.isDelete = _tmpIsDelete;
                        final boolean _tmpIsLock;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                        _tmpIsLock = _tmp_2 != 0;
                        _item.isLock = _tmpIsLock;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The query stays bound across refreshes, so only the cursor is closed.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Same behaviour as setLockStatusByIds: one UPDATE over the listed ids. Null ids match
     * nothing, and an empty list updates nothing.
     */
    @Override
    public void setLockByIds(List<Long> ids, boolean status) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("UPDATE Notes SET isLock = ");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE id IN (");
        // For ids [1, 2, 3] this appends "?,?,?", giving four parameters with the flag first.
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        stringBuilder.append(")");
        String sql = stringBuilder.toString();
        SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        // Index 1 is the flag, and true binds 1.
        stmt.bindLong(1, status ? 1 : 0);
        // Ids start at 2, after the flag. For [1, 2, 3] they bind at 2, 3 and 4.
        int i = 2;
        for (Long value : ids) {
            if (value == null) {
                // A null entry binds SQL NULL, which matches no row inside IN.
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, value);
            }
            i += 1;
        }
        // Compiling and binding happen before the transaction opens, so a failure there leaves no
        // transaction open.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Live, newest-date-first counterpart of getPinnedDeletedNotes. Same SQL as
     * getPinnedDeletedNotesByDateLive.
     */
    @Override
    public LiveData<List<Note>> getPinnedDeletedNotesLive(boolean isPinned, boolean isDeleted) {
        // Newest date first, with equal dates in SQLite's own order.
        String _sql = "SELECT * FROM Notes WHERE isPin = ? AND isDelete = ? ORDER BY date DESC";
        // Two placeholders: isPin first, then isDelete.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // isPinned goes to index 1 and isDeleted to index 2. getPinnedDeletedNotesLive(true,
        // false) keeps pinned rows whose isDelete is 0.
        query.bindLong(_argIndex, (long) (isPinned ? 1 : 0));
        _argIndex = 2;
        query.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        // Each call builds its own LiveData and Callable, so LiveData objects from separate calls
        // run separate queries.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                // The bound values were fixed when this method ran, and each refresh uses them
                // unchanged.
                final Cursor _cursor = DBUtil.query(NoteDaoImpl.this.database, query, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
                    final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNoteHistories;
                        if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                            _tmpNoteHistories = null;
                        } else {
                            _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                        }
                        final ArrayList<NoteHistory> _tmpNoteHistories1 = converter.parseNoteHistory(_tmpNoteHistories);
                        _item = new Note(_tmpId, _tmpNoteHistories1);
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                        final boolean _tmpIsPin;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                        _tmpIsPin = _tmp != 0;
                        _item.isPin = _tmpIsPin;
                        final boolean _tmpIsDelete;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                        _tmpIsDelete = _tmp_1 != 0;
                        _item.isDelete = _tmpIsDelete;
                        final boolean _tmpIsLock;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                        _tmpIsLock = _tmp_2 != 0;
                        _item.isLock = _tmpIsLock;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Gives back this method's own pooled query. Each LiveData returned here holds a
                // separate query.
                query.release();
            }
        });
    }

    /**
     * Identical query and ordering to getPinnedDeletedNotesLive.
     */
    @Override
    public LiveData<List<Note>> getPinnedDeletedNotesByDateLive(boolean isPinned, boolean isDeleted) {
        String _sql = "SELECT * FROM Notes WHERE isPin = ? AND isDelete = ? ORDER BY date DESC";
        // Each call acquires its own pooled query, so two LiveData objects from this method do not
        // share bindings.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        query.bindLong(_argIndex, (long) (isPinned ? 1 : 0));
        _argIndex = 2;
        query.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                final Cursor _cursor = DBUtil.query(NoteDaoImpl.this.database, query, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
                    final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNoteHistories;
                        if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                            _tmpNoteHistories = null;
                        } else {
                            _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                        }
                        final ArrayList<NoteHistory> _tmpNoteHistories1 = converter.parseNoteHistory(_tmpNoteHistories);
                        _item = new Note(_tmpId, _tmpNoteHistories1);
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                        final boolean _tmpIsPin;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                        _tmpIsPin = _tmp != 0;
                        _item.isPin = _tmpIsPin;
                        final boolean _tmpIsDelete;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                        _tmpIsDelete = _tmp_1 != 0;
                        _item.isDelete = _tmpIsDelete;
                        final boolean _tmpIsLock;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                        _tmpIsLock = _tmp_2 != 0;
                        _item.isLock = _tmpIsLock;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Ordered by dateDeleted rather than date, so the most recently trashed note comes first.
     */
    @Override
    public LiveData<List<Note>> getDeletedNotesByDateDeletedLive(boolean isDeleted) {
        // dateDeleted holds whatever value was passed to updateDeleteState or moveNotesToTrash, so
        // the order follows those values, not insertion order.
        String _sql = "SELECT * FROM Notes WHERE isDelete = ? ORDER BY dateDeleted DESC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        // Re-run on changes to Notes, reading the isDelete value bound above each time.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                final Cursor _cursor = DBUtil.query(NoteDaoImpl.this.database, query, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
                    final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNoteHistories;
                        if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                            _tmpNoteHistories = null;
                        } else {
                            _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                        }
                        final ArrayList<NoteHistory> _tmpNoteHistories1 = converter.parseNoteHistory(_tmpNoteHistories);
                        _item = new Note(_tmpId, _tmpNoteHistories1);
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                        final boolean _tmpIsPin;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                        _tmpIsPin = _tmp != 0;
                        _item.isPin = _tmpIsPin;
                        final boolean _tmpIsDelete;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                        _tmpIsDelete = _tmp_1 != 0;
                        _item.isDelete = _tmpIsDelete;
                        final boolean _tmpIsLock;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                        _tmpIsLock = _tmp_2 != 0;
                        _item.isLock = _tmpIsLock;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Sets isDelete and dateDeleted on every listed id in one UPDATE, with the same timestamp for
     * all.
     */
    @Override
    public void moveNotesToTrash(List<Long> noteIds, boolean deleteStatus, long dateDeleted) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Both values are placeholders placed ahead of the id list, which decides where the ids
        // start.
        stringBuilder.append("UPDATE Notes SET isDelete = ");
        stringBuilder.append("?");
        stringBuilder.append(", dateDeleted = ");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE id IN (");
        // For ids [4, 9] this yields "... WHERE id IN (?,?)" with four parameters in total. An
        // empty list matches no row.
        StringUtil.appendPlaceholders(stringBuilder, noteIds.size());
        stringBuilder.append(")");
        String sql = stringBuilder.toString();
        SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        // Index 1 is the flag and index 2 is the shared timestamp. moveNotesToTrash([4, 9], true,
        // 500) binds 1, 500, 4 and 9.
        stmt.bindLong(1, deleteStatus ? 1 : 0);
        stmt.bindLong(2, dateDeleted);
        // Placeholders 1 and 2 hold the flag and date, so ids start at 3. For [4, 9], 4 binds at 3
        // and 9 at 4.
        int i = 3;
        for (Long value : noteIds) {
            if (value == null) {
                // A null id binds SQL NULL and matches no row.
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, value);
            }
            i += 1;
        }
        this.database.beginTransaction();
        try {
            // All listed rows change together, and a failure rolls every one of them back.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes by id only; other fields of each note are ignored. Notes with no matching row are
     * skipped. All deletes share one transaction.
     */
    @Override
    public void deleteNotes(Note... notes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the id DELETE once per note, in argument order. For notes with
            // ids 3 and 7 it executes two deletes on the one statement. The count it returns is
            // dropped.
            this.deletionAdapter.handleMultiple(notes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Unordered twin of getPinnedDeletedNotesList.
     */
    @Override
    public List<Note> getPinnedDeletedNotes(boolean isPinned, boolean isDeleted) {
        String _sql = "SELECT * FROM Notes WHERE isPin = ? AND isDelete = ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        query.bindLong(_argIndex, (long) (isPinned ? 1 : 0));
        _argIndex = 2;
        query.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
            final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            ArrayList<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNoteHistories;
                if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                    _tmpNoteHistories = null;
                } else {
                    _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                }
                // The same converter field as the other readers, reached without this.
                final ArrayList<NoteHistory> _tmpNoteHistories1 = converter.parseNoteHistory(_tmpNoteHistories);
                _item = new Note(_tmpId, _tmpNoteHistories1);
                _item.date = _cursor.getLong(_cursorIndexOfDate);
                _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                final boolean _tmpIsPin;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                _tmpIsPin = _tmp != 0;
                _item.isPin = _tmpIsPin;
                final boolean _tmpIsDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                _tmpIsDelete = _tmp_1 != 0;
                _item.isDelete = _tmpIsDelete;
                final boolean _tmpIsLock;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp_2 != 0;
                _item.isLock = _tmpIsLock;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * Unordered. getDeletedNotesList returns the same rows sorted by date.
     */
    @Override
    public List<Note> getDeletedNotes(boolean isDeleted) {
        final String _sql = "SELECT * FROM Notes WHERE isDelete = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) (isDeleted ? 1 : 0));
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNoteHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHistories");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDeleted");
            final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            // Declared as List but built as an ArrayList sized to the row count, like the other
            // readers.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNoteHistories;
                if (_cursor.isNull(_cursorIndexOfNoteHistories)) {
                    _tmpNoteHistories = null;
                } else {
                    _tmpNoteHistories = _cursor.getString(_cursorIndexOfNoteHistories);
                }
                final ArrayList<NoteHistory> _tmpNoteHistories1 = this.converter.parseNoteHistory(_tmpNoteHistories);
                _item = new Note(_tmpId, _tmpNoteHistories1);
                _item.date = _cursor.getLong(_cursorIndexOfDate);
                _item.dateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                final boolean _tmpIsPin;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPin);
                _tmpIsPin = _tmp != 0;
                _item.isPin = _tmpIsPin;
                final boolean _tmpIsDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                _tmpIsDelete = _tmp_1 != 0;
                _item.isDelete = _tmpIsDelete;
                final boolean _tmpIsLock;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp_2 != 0;
                _item.isLock = _tmpIsLock;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts whole notes, binding columns in the order listed in the query.
     */
    class NoteInsertionAdapter extends EntityInsertionAdapter<Note> {
        /**
         * Passes the database up so the base class can compile createQuery's text when the
         * statement is first needed.
         */
        NoteInsertionAdapter(final RoomDatabase databaseParam) {
            super(databaseParam);
        }

        @Override
        public final String createQuery() {
            // nullif turns an id of 0 into NULL, so an unsaved note gets its id from the database
            // instead of a literal 0. OR ABORT fails the insert on a key clash instead of
            // replacing the row.
            return "INSERT OR ABORT INTO `Notes` (`id`,`noteHistories`,`date`,`dateDeleted`,`isPin`,`isDelete`,`isLock`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement stmt, final Note value) {
            // Index 1 receives the raw id, and nullif in the SQL then maps 0 to NULL. An id of 12
            // is inserted as 12, or the insert aborts if row 12 exists.
            stmt.bindLong(1, value.id);
            // Serialised with Gson here too, so inserts and updateNote store the same format.
            final String _tmp = new Gson().toJson(value.noteHistories);
            // Index 2 is the noteHistories column, stored as JSON text.
            stmt.bindString(2, _tmp == null ? "" : _tmp);
            // Indexes 3 and 4 receive the two timestamps as given.
            stmt.bindLong(3, value.date);
            stmt.bindLong(4, value.dateDeleted);
            final int _tmp_1;
            // Booleans go in as 1 or 0, which the read path decodes with "!= 0".
            _tmp_1 = value.isPin ? 1 : 0;
            // Indexes 5, 6 and 7 must stay in step with isPin, isDelete and isLock in
            // createQuery's column list. Swapping two of these lines swaps those columns in the
            // stored row.
            stmt.bindLong(5, (long) _tmp_1);
            final int _tmp2;
            _tmp2 = value.isDelete ? 1 : 0;
            stmt.bindLong(6, (long) _tmp2);
            final int _tmp3;
            _tmp3 = value.isLock ? 1 : 0;
            stmt.bindLong(7, (long) _tmp3);
        }
    }
}
