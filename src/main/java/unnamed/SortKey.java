package unnamed;

/** {@link FieldSelector} under the name the search builds it by (kind 17). */
public final class SortKey extends FieldSelector {
    public SortKey(byte kind) {
        super(kind);
    }
}
