package unnamed;

/** The key of a lazy list item whose content gives none: equal for the same list index. */
public final class DefaultItemKey {
    public final int index;

    public DefaultItemKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultItemKey && ((DefaultItemKey) other).index == this.index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }
}
