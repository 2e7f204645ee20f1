package unnamed;

/** {@link SwitchableInsertionAdapter} under the name the sync store builds it by. */
public final class InsertAdapter extends SwitchableInsertionAdapter {
    public InsertAdapter(byte type) {
        super(type);
    }
}
