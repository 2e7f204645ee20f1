package unnamed;

import android.database.sqlite.SQLiteException;

/**
 * A holder of small static helpers that several parts of the program call under this one name.
 * This file carries the database ones; members for other callers are added beside them.
 */
public class PointerType extends SerialKind {
    /**
     * Raises the SQLite error with the given result code, the way the driver reports a misuse
     * (code 21) such as a step on a closed statement. It never returns.
     */
    public static void throwSqlError(String message, int code) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }
}
