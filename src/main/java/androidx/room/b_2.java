package androidx.room;

import f1.g_2;

/**
 * Stateless functions with one shared instance per selector 0–6. Selectors above 5 all call
 * yieldIfContendedSafely.
 */
public final class b_2 implements o.a_2 {
    public static final b_2 b = new b_2(0);
    public static final b_2 c = new b_2(1);
    public static final b_2 d = new b_2(2);
    public static final b_2 e = new b_2(3);
    public static final b_2 f = new b_2(4);
    public static final b_2 g = new b_2(5);
    public static final b_2 h = new b_2(6);
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    /**
     * Only selector 1 expects a g_2. The others cast obj to f1.c_2 and throw ClassCastException if
     * given a statement.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n((f1.c_2) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.a((g_2) obj);
            case 2:
                return ((f1.c_2) obj).isDbLockedByCurrentThread();
            case 3:
                return ((f1.c_2) obj).getAttachedDbs();
            case 4:
                return ((f1.c_2) obj).getMaximumSize();
            case 5:
                return ((f1.c_2) obj).getPath();
            default:
                return ((f1.c_2) obj).yieldIfContendedSafely();
        }
    }
}
