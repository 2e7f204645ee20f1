package unnamed;

/** {@link SelectorComparator} under the name the search builds it by (kind 4). */
public final class SortKeyComparator extends SelectorComparator {
    public SortKeyComparator(kotlin.jvm.functions.Function1 selector, byte kind) {
        super(selector, kind);
    }
}
