package unnamed;

/** The read-only list base under the name SubList gives it; the same as {@link AbstractReadOnlyList}. */
public abstract class BaseList extends AbstractReadOnlyList {
    protected BaseList(int unused) {
        super(unused);
    }
}
