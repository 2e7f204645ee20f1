/*
 * Coroutine context element that ties a running update to a DataStoreOwner and links to the
 * element of the enclosing update, forming a chain. It always reports UPDATE_GUARD_KEY as its key.
 * Lookup, removal and combination are delegated to RoomTransactions, and fold applies the
 * operation once to this element. guardNestedUpdate walks the chain to reject an update nested
 * inside another on the same store.
 */
package unnamed;

public final class ScopedUpdateElement implements Incrementer {

    public final ScopedUpdateElement parent;
    public final DataStoreOwner store;

    public ScopedUpdateElement(ScopedUpdateElement parent, DataStoreOwner store) {
        this.parent = parent;
        this.store = store;
    }

    @Override
    public final Object fold(
            Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Incrementer get(CoroutineKey key) {
        return RoomTransactions.getElement(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        return SchemaHelper.UPDATE_GUARD_KEY;
    }

    @Override
    public final CoroutineContext2 minusKey(
            CoroutineKey key) {
        return RoomTransactions.minusElementKey(this, key);
    }

    @Override
    public final CoroutineContext2 plus(
            CoroutineContext2 context) {
        return RoomTransactions.plusContext(this, context);
    }

    /** Walks up the chain of running updates and fails if one of them belongs to the same store. */
    public final void guardNestedUpdate(TransformBlock parent) {
        // Stores are compared by identity. Take a chain A (store X) whose parent is B (store Y):
        // checking Y passes A, recurses to B and fails there, while checking Z reaches a null
        // parent and returns.
        if (this.store != parent) {
            ScopedUpdateElement parent2 = this.parent;
            if (parent2 != null) {
                parent2.guardNestedUpdate(parent);
            }
            return;
        }
        Checks.fail(
                "Calling updateData inside updateData on the same DataStore instance is not"
                        + " supported\n"
                        + "since updates made in the parent updateData call will not be"
                        + " visible to the nested\n"
                        + "updateData call. See"
                        + " https://issuetracker.google.com/issues/241760537 for details.");
    }
}
