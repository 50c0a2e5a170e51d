/*
 * Builds the SQLite open helper through RoomOpenHelper, whose delegate creates or drops the Notes
 * table and passes create, open and destructive-migration events to the registered callbacks. The
 * two identity hashes passed with the delegate are what RoomOpenHelper checks the stored schema
 * against on open. The class also supplies the invalidation tracker, deletes every note in
 * clearAllTables, and hands out one shared NoteDaoImpl.
 */
package bravo.note.noteapp.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import java.util.List;

/**
 * The implementation Room.databaseBuilder loads by name for AppDatabase, written out by hand in
 * the shape Room's compiler gives it: schema version 1, one table Notes, one NoteDaoImpl.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so a DAO published inside the lock is seen by threads that read it without
     * locking.
     */
    private volatile NoteDao _noteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // isPin, isDelete and isLock are stored as INTEGER because SQLite has no boolean
                // type; AUTOINCREMENT keeps deleted ids from being reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteHistories` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateDeleted` INTEGER NOT NULL, `isPin` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `isLock` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Callbacks hear of the destructive migration only after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `Notes`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the tracker are set up before user callbacks run, so a callback's
                // onOpen sees a ready database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }
        }, "5f0b6c1f2d6e4a8b9c3d7e1f0a2b4c6d", "5f0b6c1f2d6e4a8b9c3d7e1f0a2b4c6d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Writes to Notes invalidate the LiveData queries NoteDaoImpl builds over it.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "Notes");
    }

    @Override
    public void clearAllTables() {
        // Called on the main thread, this throws before touching the database.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Notes`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run even if the delete failed, and VACUUM is skipped while
            // an outer transaction is still open, because SQLite refuses it inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public NoteDao getNoteDao() {
        // Double-checked: the unlocked read serves every call after the first, and the check
        // inside the lock stops two threads from building two DAOs.
        if (_noteDao != null) {
            return _noteDao;
        }
        synchronized (this) {
            if (_noteDao == null) {
                _noteDao = new NoteDaoImpl(this);
            }
            return _noteDao;
        }
    }
}
