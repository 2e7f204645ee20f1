package unnamed;

/** The read-only list base under the name SubList gives it; the same as {@link b0}. */
public abstract class BaseList extends b0 {
    protected BaseList(int unused) {
        super(unused);
    }
}
