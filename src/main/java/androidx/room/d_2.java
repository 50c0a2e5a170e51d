package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.dispatch2.JsonBackupReader;
import app.dispatch2.TaggedFactory;
import app.helpers.ContextUtils;

import fenrobex.NotesBackupTask;

import callbacks.ValueConsumer;
import callbacks.ValueFilter;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import dispatch.Dispatcher;

import ed.b0_2;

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
 * One class that serves many callback interfaces, with a picking the behaviour. The shared
 * instances have no selector 6, 14, 18, 20, 26 or 28.
 */
public final class d_2 implements androidx.arch.core.util.Function, io.reactivex.functions.Function, ValueConsumer, ValueFilter, EventStore.Operation, ListenerGroup.Event, ListenerGroup.FinishedEvent, com.google.android.exoplayer2.drm.f.b_2, m_2, Dispatcher.Listener, FrameReader.Listener, EventHandler {
    public static final d_2 b;
    public static final d_2 c;
    public static final d_2 d;
    public static final d_2 e;
    public static final d_2 f;
    public static final d_2 g;
    public static final d_2 h;
    public static final d_2 i;
    public static final d_2 j;
    public static final d_2 k;
    public static final d_2 l;
    public static final d_2 m;
    public static final d_2 n;
    public static final d_2 o;
    public static final d_2 p;
    public static final d_2 q;
    public static final d_2 r;
    public static final d_2 s;
    public static final d_2 t;
    public static final d_2 u;
    public static final d_2 v;
    public static final d_2 w;
    public static final d_2 x;
    public static final d_2 y;

    public final int a;

    static {
        b = new d_2(0);
        c = new d_2(1);
        d = new d_2(2);
        e = new d_2(3);
        f = new d_2(4);
        g = new d_2(5);
        h = new d_2(7);
        i = new d_2(8);
        j = new d_2(9);
        k = new d_2(10);
        l = new d_2(11);
        m = new d_2(12);
        n = new d_2(13);
        o = new d_2(15);
        p = new d_2(16);
        q = new d_2(17);
        r = new d_2(19);
        s = new d_2(21);
        t = new d_2(22);
        u = new d_2(23);
        v = new d_2(24);
        w = new d_2(25);
        x = new d_2(27);
        y = new d_2(29);
    }

    public d_2(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.a;
        Long l = null;
        boolean z = false;
        // Selectors 5, 6 and any unlisted value read the first column of the next row as a Long.
        // They return null when no row is left.
        switch (i) {
            case 0:
                return Integer.valueOf(((f1.c_2) obj).getVersion());
            case 1:
                return Boolean.valueOf(((f1.c_2) obj).inTransaction());
            case 2:
                return ((f1.g_2) obj).simpleQueryForString();
            case 3:
                return Long.valueOf(((f1.g_2) obj).simpleQueryForLong());
            case 4:
                File[] files = (File[]) obj;
                b0_2.k(files, "files");
                ArrayList arrayList = new ArrayList();
                // Files whose backup cannot be read are skipped. The result can therefore be
                // shorter than files, and an empty array gives an empty list.
                for (File it : files) {
                    JsonBackupReader reader = new JsonBackupReader(it);
                    NotesBackupTask.BackupData backup = ContextUtils.safeCall(false, reader);
                    NotesBackupTask.BackupFile backupFile = null;
                    if (backup != null) {
                        String path = it.getPath();
                        long lastModified = it.lastModified();
                        int mVersion = backup.version;
                        long length = it.length();
                        b0_2.j(path, "path");
                        backupFile = new NotesBackupTask.BackupFile(path, lastModified, mVersion, length);
                    }
                    if (backupFile != null) {
                        arrayList.add(backupFile);
                    }
                }
                return arrayList;
            case 5:
            case 6:
            default:
                Cursor cursor = (Cursor) obj;
                PayloadFormat format = EventStore.DEFAULT_FORMAT;
                if (cursor.moveToNext()) {
                    l = Long.valueOf(cursor.getLong(0));
                }
                return l;
            case 7:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                PayloadFormat format2 = EventStore.DEFAULT_FORMAT;
                // Lists transport contexts that have at least one event. distinct removes the
                // repeats the join produces, one per event.
                return (List) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TaggedFactory.KIND_ONE);
            case 8:
                Cursor cursor2 = (Cursor) obj;
                PayloadFormat format3 = EventStore.DEFAULT_FORMAT;
                if (cursor2.moveToNext()) {
                    l = Long.valueOf(cursor2.getLong(0));
                }
                // Unlike the default case, an empty cursor gives 0 instead of null.
                if (l == null) {
                    return 0L;
                }
                return l;
            case 9:
                Cursor cursor3 = (Cursor) obj;
                PayloadFormat format4 = EventStore.DEFAULT_FORMAT;
                // True when the cursor holds at least one row, whether or not it has been moved.
                if (cursor3.getCount() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10:
                Cursor cursor4 = (Cursor) obj;
                PayloadFormat format5 = EventStore.DEFAULT_FORMAT;
                ArrayList arrayList2 = new ArrayList();
                int i2 = 0;
                // The first pass adds up the lengths so the joined array has the exact size. For
                // example, blobs of 3 and 5 bytes give 8 bytes, with the second blob starting at
                // offset 3.
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    arrayList2.add(blob);
                    i2 += blob.length;
                }
                // Joins all blobs into one array
                byte[] bArr = new byte[i2];
                int i3 = 0;
                for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i4);
                    System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                    i3 += bArr2.length;
                }
                return bArr;
        }
    }

    /**
     * Accepts everything except FilteredEntry instances.
     */
    @Override
    public final boolean test(Object obj) {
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
     * uri and map are not read; the result depends only on a.
     */
    @Override
    public final h_2[] d(Uri uri, Map map) {
        int i = this.a;
        int i2 = l_2.a;
        if (i != 24) {
            int i3 = l_2.a;
        }
        return a();
    }

    public final h_2[] a() {
        int i = this.a;
        // 18 gives k6.a_2, 19 m6.b_2, 20 o6.d_2(0), 22 g_2(0), 23 r6.c_2, 24 t6.a_2, and any other
        // value u6.a_2. Each call builds a new one-element array.
        return i != 18 ? i != 19 ? i != 20 ? i != 22 ? i != 23 ? i != 24 ? new h_2[]{new u6.a_2()} : new h_2[]{new t6.a_2()} : new h_2[]{new r6.c_2()} : new h_2[]{new g_2(0)} : new h_2[]{new o6.d_2(0)} : new h_2[]{new m6.b_2()} : new h_2[]{new k6.a_2()};
    }

    /**
     * True only for those two ids. When i is 2, i5 is not compared, so the first three characters
     * are enough to match.
     */
    @Override
    public final boolean handleEvent(int i, int i2, int i3, int i4, int i5) {
        Object predicate = p6.d_2.u;
        // Matches the frame ids COMM and MLLT
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.p_2.b_2) obj).onSeekProcessed();
    }

    @Override
    public final void release() {
        int value = Constants.VALUE;
    }
}
