package unnamed;

/** IterableSequence under the name the add-word view model builds it by. */
public final class ListSequence extends IterableSequence {
    public ListSequence(Iterable items, byte kind) {
        super(items, kind);
    }
}
