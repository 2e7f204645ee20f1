/*
 * Wraps one definition string as a value. Two instances are equal, and hash alike, exactly when
 * their definitions are equal.
 */
package unnamed;

public final class SyncExplanation
{
    public final String definition;

    public SyncExplanation(final String definition) {
        this.definition = definition;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SyncExplanation && this.definition.equals(((SyncExplanation) o).definition));
    }

    @Override
    public final int hashCode() {
        return this.definition.hashCode();
    }

    @Override
    public final String toString() {
        return Common.concatParts("SyncExplanation(definition=", this.definition, ")");
    }
}
