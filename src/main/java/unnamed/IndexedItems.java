package unnamed;

/** IndexingIterable under the name the mark editor builds it by. */
public final class IndexedItems extends IndexingIterable {
    public IndexedItems(Iterable source, byte kind) {
        super(source, kind);
    }
}
