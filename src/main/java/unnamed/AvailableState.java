/*
 * An UpdateResult that carries a BuildInfo and is compared, hashed and printed through that info.
 */
package unnamed;

public final class AvailableState implements UpdateResult {
    public final BuildInfo info;

    public AvailableState(final BuildInfo info) {
        // getClass() rejects a null info up front, so hashCode can call info.hashCode() without
        // its own check.
        info.getClass();
        this.info = info;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof AvailableState)) {
                return false;
            }
            final AvailableState availableState = (AvailableState) o;
            if (!ObjectsUtil.areEqual(this.info, availableState.info)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.info.hashCode();
    }

    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
