package f1;

/** androidx.sqlite's SupportSQLiteStatement under its shortened name. */
public interface g_2 extends androidx.sqlite.db.SupportSQLiteStatement {
}
