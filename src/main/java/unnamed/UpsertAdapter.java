package unnamed;

/** {@link UpsertionAdapter} under the name the word-collection store builds its adapters with. */
public final class UpsertAdapter extends UpsertionAdapter {
    public UpsertAdapter(InsertionAdapter insertAdapter, EntityUpdateAdapter updateAdapter, byte tag) {
        super(insertAdapter, updateAdapter, tag);
    }
}
