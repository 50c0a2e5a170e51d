package androidx.room;

import f1.g_2;

/**
 * Selectors 0–4 read from an f1.c_2, while 5 and 6 run a g_2 statement. Any value above 5 other
 * than 5 itself runs executeInsert.
 */
public final class c_2 implements o.a_2 {
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);
    public static final c_2 d = new c_2(2);
    public static final c_2 e = new c_2(3);
    public static final c_2 f = new c_2(4);
    public static final c_2 g = new c_2(5);
    public static final c_2 h = new c_2(6);
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.q((f1.c_2) obj);
            case 1:
                return ((f1.c_2) obj).isReadOnly();
            case 2:
                return ((f1.c_2) obj).isDatabaseIntegrityOk();
            case 3:
                return ((f1.c_2) obj).getPageSize();
            case 4:
                return ((f1.c_2) obj).yieldIfContendedSafely();
            case 5:
                return ((g_2) obj).executeUpdateDelete();
            default:
                return ((g_2) obj).executeInsert();
        }
    }
}
