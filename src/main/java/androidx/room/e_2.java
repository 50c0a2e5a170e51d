package androidx.room;

public final class e_2 implements o.a_2 {
    public final int a;
    public final Object b;

    /**
     * Selector 0 expects b to be a String; any other value expects a RoomDatabase.
     */
    public e_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j((String) this.b, (f1.c_2) obj);
            default:
                return RoomDatabase.b((RoomDatabase) this.b, (f1.c_2) obj);
        }
    }
}
