/*
 * A value object holding a list of hint parts, a base phrase and a known flag, with equality,
 * hashing and a text form over all three.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncHintPhrase {
    public final ArrayList parts;
    public final String base;
    public final boolean known;

    public SyncHintPhrase(ArrayList hints, String phrase, boolean known) {
        this.parts = hints;
        this.base = phrase;
        this.known = known;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncHintPhrase)) {
            return false;
        }
        SyncHintPhrase syncHintPhrase = (SyncHintPhrase) obj;
        // parts are compared with ArrayList equality, element by element in order, so the same
        // hints in a different order make the phrases unequal. parts and base must be non-null
        // here.
        if (this.parts.equals(syncHintPhrase.parts) && this.base.equals(syncHintPhrase.base) && this.known == syncHintPhrase.known) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the parts hash times 31 with base through HashUtil.d, then adds the hash of the
        // known flag.
        return Boolean.hashCode(this.known) + HashUtil.d(this.parts.hashCode() * 31, 31, this.base);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SyncHintPhrase(parts=" + this.parts + ", base=" + this.base + ", known=" + this.known + ")";
    }
}
