package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

/**
 * Initializers of lazy values, picked by kind. Kinds 23 and 24 look up, once, the hidden methods
 * through which a read-only transaction is begun on an android database: the thread's session
 * getter, and that session's beginTransaction. Either answers null where the platform lacks it.
 */
public final class LazyFactory implements Action {
    public final byte kind;

    public LazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 23:
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable missing) {
                    return null;
                }
            case 24:
                try {
                    Method session = (Method) new LazyFactory((byte) 23).invoke();
                    if (session == null) {
                        return null;
                    }
                    Method method = session.getReturnType().getDeclaredMethod("beginTransaction",
                            int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable missing) {
                    return null;
                }
            default:
                throw new IllegalStateException("LazyFactory has no initializer for kind " + this.kind);
        }
    }
}
