package unnamed;

/**
 * The default blocks of animated content: {@link #noTransform} answers no transform for a pair of
 * values, {@link #identityKey} keys each value by itself.
 */
public final class FoldBlocks implements ValueConsumer {
    public static final FoldBlocks noTransform = new FoldBlocks((byte) 0);
    public static final FoldBlocks identityKey = new FoldBlocks((byte) 1);

    public final byte kind;

    private FoldBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        return this.kind == 0 ? null : value;
    }
}
