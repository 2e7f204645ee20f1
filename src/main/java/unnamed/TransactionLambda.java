/*
 * Runs the imported-packs read as a database block. The rows come back through EntityRows.readAll
 * with the IMPORTED_PACKS mapping.
 */
package unnamed;

/** Reads of the imported-packs store, picked by kind: 5 every imported pack. */
public final class TransactionLambda extends DbBlock {
    public final byte kind;

    public TransactionLambda(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        // Kind 5 is the only kind with a body. Kind 0, for example, throws with 0 in its message.
        if (this.kind != 5) {
            throw new IllegalStateException("TransactionLambda has no body for kind " + this.kind);
        }
        return EntityRows.readAll(connection, "SELECT * FROM imported_packs", null, EntityRows.IMPORTED_PACKS);
    }
}
