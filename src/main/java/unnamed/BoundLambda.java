package unnamed;

/** {@link SwitchableInsertionAdapter} under the name the word-collection store builds it with. */
public final class BoundLambda extends SwitchableInsertionAdapter {
    public BoundLambda(Object owner, byte type) {
        super(owner, type);
    }
}
