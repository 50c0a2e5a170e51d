/*
 * A single final class answers a dozen callback interfaces, and the int kind fixed at construction
 * chooses the branch that apply, d and buildExtractors take. apply does most of the work.
 * Depending on kind, it forwards one call on its argument, turns backup files into list entries,
 * reads a Long, a row check or joined blobs from a cursor, or runs the event-store query for
 * transport contexts. The other interface methods read kind little or not at all, so one instance
 * can be registered as any of these callbacks. The static KIND_ fields are created once, when the
 * class loads, and every caller shares them.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import fenrobex.JsonBackupReader;
import app.helpers.ContextUtils;

import fenrobex.NotesBackupTask;

import callbacks.ValueConsumer;
import callbacks.ValueFilter;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import dispatch.Dispatcher;

import kotlin.jvm.internal.Intrinsics;

import events.EventHandler;

import eventstore.EventStore;

import filtered.FilteredEntry;

import frames.FrameReader;

import j6.h_2;
import j6.l_2;
import j6.m_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listeners.EventFlags;
import listeners.ListenerGroup;

import payload.PayloadFormat;

import q6.g_2;

import shared.Constants;

/**
 * One class that serves many callback interfaces, with kind picking the behaviour. The shared
 * instances have no selector 6, 14, 18, 20, 26 or 28.
 */
public final class TaggedFunction implements androidx.arch.core.util.Function, io.reactivex.functions.Function, ValueConsumer, ValueFilter, EventStore.Operation, ListenerGroup.Event, ListenerGroup.FinishedEvent, com.google.android.exoplayer2.drm.f.b_2, m_2, Dispatcher.Listener, FrameReader.Listener, EventHandler {
    /**
     * Each shared instance is built once in the static block below, so every use of KIND_n refers
     * to the same object. A missing selector needs new TaggedFunction(n), which the public
     * constructor allows.
     */
    public static final TaggedFunction KIND_0;
    public static final TaggedFunction KIND_1;
    public static final TaggedFunction KIND_2;
    public static final TaggedFunction KIND_3;
    public static final TaggedFunction KIND_4;
    public static final TaggedFunction KIND_5;
    public static final TaggedFunction KIND_7;
    public static final TaggedFunction KIND_8;
    public static final TaggedFunction KIND_9;
    public static final TaggedFunction KIND_10;
    public static final TaggedFunction KIND_11;
    public static final TaggedFunction KIND_12;
    public static final TaggedFunction KIND_13;
    public static final TaggedFunction KIND_15;
    public static final TaggedFunction KIND_16;
    public static final TaggedFunction KIND_17;
    public static final TaggedFunction KIND_19;
    public static final TaggedFunction KIND_21;
    public static final TaggedFunction KIND_22;
    public static final TaggedFunction KIND_23;
    public static final TaggedFunction KIND_24;
    public static final TaggedFunction KIND_25;
    public static final TaggedFunction KIND_27;
    public static final TaggedFunction KIND_29;

    /**
     * Final, so every call on one instance takes the same branch. Values with no case fall to the
     * Long read in apply and to the u6.a_2 array in buildExtractors.
     */
    public final int kind;

    static {
        KIND_0 = new TaggedFunction(0);
        KIND_1 = new TaggedFunction(1);
        KIND_2 = new TaggedFunction(2);
        KIND_3 = new TaggedFunction(3);
        KIND_4 = new TaggedFunction(4);
        KIND_5 = new TaggedFunction(5);
        KIND_7 = new TaggedFunction(7);
        KIND_8 = new TaggedFunction(8);
        KIND_9 = new TaggedFunction(9);
        KIND_10 = new TaggedFunction(10);
        KIND_11 = new TaggedFunction(11);
        KIND_12 = new TaggedFunction(12);
        KIND_13 = new TaggedFunction(13);
        KIND_15 = new TaggedFunction(15);
        KIND_16 = new TaggedFunction(16);
        KIND_17 = new TaggedFunction(17);
        KIND_19 = new TaggedFunction(19);
        KIND_21 = new TaggedFunction(21);
        KIND_22 = new TaggedFunction(22);
        KIND_23 = new TaggedFunction(23);
        KIND_24 = new TaggedFunction(24);
        KIND_25 = new TaggedFunction(25);
        KIND_27 = new TaggedFunction(27);
        KIND_29 = new TaggedFunction(29);
    }

    /**
     * There is no range check: any int is stored, including the selectors that have no shared
     * instance.
     */
    public TaggedFunction(int kind) {
        this.kind = kind;
    }

    /**
     * kind sets the type obj must have, so an object of the wrong type fails with
     * ClassCastException at the cast rather than giving a null result.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Long value = null;
        boolean hasRows = false;
        // Selectors 5, 6 and any unlisted value read the first column of the next row as a Long.
        // They return null when no row is left.
        switch (i) {
            // Kinds 0 to 3 make one call on obj; kinds 0, 1 and 3 box a primitive with valueOf, so
            // they never return null.
            case 0:
                return Integer.valueOf(((f1.c_2) obj).getVersion());
            case 1:
                return Boolean.valueOf(((f1.c_2) obj).inTransaction());
            case 2:
                return ((f1.g_2) obj).simpleQueryForString();
            case 3:
                return Long.valueOf(((f1.g_2) obj).simpleQueryForLong());
            case 4:
                // A null array fails here, naming the parameter files, before any file is read.
                File[] files = (File[]) obj;
                Intrinsics.checkNotNullParameter(files, "files");
                ArrayList backupFiles = new ArrayList();
                // Files whose backup cannot be read are skipped. The result can therefore be
                // shorter than files, and an empty array gives an empty list.
                for (File it : files) {
                    JsonBackupReader reader = new JsonBackupReader(it);
                    NotesBackupTask.BackupData backup = ContextUtils.safeCall(false, reader);
                    // backupFile stays null unless the backup was read, and the null check below
                    // is the only filter, so a readable backup holding zero notes is still listed.
                    NotesBackupTask.BackupFile backupFile = null;
                    if (backup != null) {
                        String path = it.getPath();
                        long lastModified = it.lastModified();
                        int noteCount = backup.noteCount;
                        long length = it.length();
                        backupFile = new NotesBackupTask.BackupFile(path, lastModified, noteCount, length);
                    }
                    if (backupFile != null) {
                        backupFiles.add(backupFile);
                    }
                }
                return backupFiles;
            case 5:
            case 6:
            default:
                // Only column 0 of a single row is read; the cursor is left on that row and any
                // later rows stay unread.
                Cursor cursor = (Cursor) obj;
                PayloadFormat format = EventStore.DEFAULT_FORMAT;
                if (cursor.moveToNext()) {
                    value = Long.valueOf(cursor.getLong(0));
                }
                return value;
            case 7:
                // The cast to List relies on what EventStore.withCursor returns when it is given
                // TaggedFactory.KIND_1 for this query.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadFormat format2 = EventStore.DEFAULT_FORMAT;
                // Lists transport contexts that have at least one event. distinct removes the
                // repeats the join produces, one per event.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TaggedFactory.KIND_1);
            case 8:
                // For example, a first row holding 42 gives 42, and a cursor with no rows gives
                // 0L.
                Cursor cursor2 = (Cursor) obj;
                PayloadFormat format3 = EventStore.DEFAULT_FORMAT;
                if (cursor2.moveToNext()) {
                    value = Long.valueOf(cursor2.getLong(0));
                }
                // Unlike the default case, an empty cursor gives 0 instead of null.
                if (value == null) {
                    return 0L;
                }
                return value;
            case 9:
                Cursor cursor3 = (Cursor) obj;
                PayloadFormat format4 = EventStore.DEFAULT_FORMAT;
                // True when the cursor holds at least one row, whether or not it has been moved.
                if (cursor3.getCount() > 0) {
                    hasRows = true;
                }
                return Boolean.valueOf(hasRows);
            case 10:
                // An empty cursor gives a zero-length array, not null. The blobs are kept in a
                // list first because their total size is only known after the last row.
                Cursor cursor4 = (Cursor) obj;
                PayloadFormat format5 = EventStore.DEFAULT_FORMAT;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                // The first pass adds up the lengths so the joined array has the exact size. For
                // example, blobs of 3 and 5 bytes give 8 bytes, with the second blob starting at
                // offset 3.
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                // Joins all blobs into one array
                byte[] joined = new byte[totalLength];
                int offset = 0;
                // Copies run in cursor order, so the joined bytes keep the rows' order.
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] part = (byte[]) blobs.get(index);
                    System.arraycopy(part, 0, joined, offset, part.length);
                    offset += part.length;
                }
                return joined;
        }
    }

    /**
     * Accepts everything except FilteredEntry instances.
     */
    @Override
    public final boolean test(Object obj) {
        // Null also passes, because instanceof is false for null, and kind is not read.
        return !(obj instanceof FilteredEntry);
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final void onFinished(Object obj, EventFlags flags) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    /**
     * uri and map are not read; the result depends only on kind.
     */
    @Override
    public final h_2[] d(Uri uri, Map map) {
        // Among the shared instances only KIND_19, KIND_22, KIND_23 and KIND_24 get their own
        // array; every other shared kind, such as KIND_0 or KIND_29, gets the u6.a_2 one.
        int i = this.kind;
        int i2 = l_2.a;
        if (i != 24) {
            int i3 = l_2.a;
        }
        return buildExtractors();
    }

    /**
     * The chained tests run in order and stop at the first match. For example, kind 5 fails all
     * six and gets new u6.a_2(), while kind 22 gets new g_2(0).
     */
    public final h_2[] buildExtractors() {
        int i = this.kind;
        // 18 gives k6.a_2, 19 m6.b_2, 20 o6.d_2(0), 22 g_2(0), 23 r6.c_2, 24 t6.a_2, and any other
        // value u6.a_2. Each call builds a new one-element array.
        return i != 18 ? i != 19 ? i != 20 ? i != 22 ? i != 23 ? i != 24 ? new h_2[]{new u6.a_2()} : new h_2[]{new t6.a_2()} : new h_2[]{new r6.c_2()} : new h_2[]{new g_2(0)} : new h_2[]{new o6.d_2(0)} : new h_2[]{new m6.b_2()} : new h_2[]{new k6.a_2()};
    }

    /**
     * True only for those two ids. When majorVersion is 2, id3 is not compared, so the first three characters
     * are enough to match.
     */
    @Override
    public final boolean handleEvent(int majorVersion, int id0, int id1, int id2, int id3) {
        // For example, with majorVersion 2 the ids 67, 79, 77 match whatever id3 is, while with
        // majorVersion 3 id3 must also be 77.
        Object predicate = p6.d_2.u;
        // Matches the frame ids COMM and MLLT
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    /**
     * kind is not read, and an obj that is not of the type cast here throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.p_2.b_2) obj).onSeekProcessed();
    }

    @Override
    public final void release() {
        int value = Constants.VALUE;
    }
}
