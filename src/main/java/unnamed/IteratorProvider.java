package unnamed;

/** IterableOf under the name the mark editor builds it by. */
public final class IteratorProvider extends IterableOf {
    public IteratorProvider(Iterable items, byte kind) {
        super(items, kind);
    }
}
