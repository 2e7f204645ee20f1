package unnamed;

/** The items of an iterable as a sequence (kind 0: Kotlin's asSequence). */
public class IterableSequence implements ValueSequence {
    private final Iterable items;
    private final byte kind;

    public IterableSequence(Iterable items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public java.util.Iterator iterator() {
        return this.items.iterator();
    }
}
