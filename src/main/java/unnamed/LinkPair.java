package unnamed;

/** An element's neighbours in a {@link LinkedEntries} set ({@link WindowBoundsProvider#END_MARKER} for none). */
public final class LinkPair {
    public final Object previous;
    public final Object next;

    public LinkPair(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
