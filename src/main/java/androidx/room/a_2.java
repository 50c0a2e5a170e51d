package androidx.room;

public final class a_2 implements o.a_2 {
    public final int a;
    public final int b;

    /**
     * The arguments are stored crosswise: the first goes to b and the second, the selector, goes
     * to a.
     */
    public a_2(int i, int i2) {
        this.a = i2;
        this.b = i;
    }

    /**
     * b is passed as the int argument of the chosen p, r or l call.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.p(this.b, (f1.c_2) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.r(this.b, (f1.c_2) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(this.b, (f1.c_2) obj);
        }
    }
}
