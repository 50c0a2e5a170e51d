package androidx.room;

import java.util.Locale;

public final class f implements o.a_2 {
    public final int a;
    public final Object b;

    /**
     * Selector 0 expects b to be a Locale; any other value expects a RoomDatabase, and a wrong
     * type makes the cast fail.
     */
    public f(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c((Locale) this.b, (f1.c_2) obj);
            default:
                return RoomDatabase.a((RoomDatabase) this.b, (f1.c_2) obj);
        }
    }
}
