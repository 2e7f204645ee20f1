package unnamed;

import java.util.List;

/** A look-up that answered with definitions ({@link Definition}), the first of which the card shows. */
public final class LookupLoaded implements Usage, LookupState {
    public final List entries;

    public LookupLoaded(List entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LookupLoaded && java.util.Objects.equals(((LookupLoaded) other).entries, this.entries);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.entries);
    }
}
