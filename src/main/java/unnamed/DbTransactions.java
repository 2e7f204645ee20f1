package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Static helpers the program reaches under this name; here, a store's block run on the database. */
public final class DbTransactions {
    private DbTransactions() {
    }

    /** Runs block with the database's connection (see {@link Database2#perform}). */
    public static Object execute(Object continuation, Function2 block, Object database, boolean readOnly, boolean inTransaction) {
        return Database2.perform(database, block, readOnly, inTransaction, (Continuation) continuation);
    }
}
