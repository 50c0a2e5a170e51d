package f1;

/** androidx.sqlite's SupportSQLiteDatabase under its shortened name. */
public interface c_2 extends androidx.sqlite.db.SupportSQLiteDatabase {
}
