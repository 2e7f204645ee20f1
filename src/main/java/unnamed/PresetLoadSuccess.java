/*
 * Successful preset load result carrying the loaded list and the fromCache flag, with equals and
 * hashCode over both.
 */
package unnamed;

import java.util.ArrayList;

public final class PresetLoadSuccess implements PresetLoadResult {
    /**
     * Must be non-null because equals and hashCode call its methods; the list is stored without
     * copying.
     */
    public final ArrayList presets;
    public final boolean fromCache;

    public PresetLoadSuccess(ArrayList presets, boolean fromCache) {
        this.presets = presets;
        this.fromCache = fromCache;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof PresetLoadSuccess)) {
            return false;
        }

        if(!this.presets.equals(((PresetLoadSuccess)obj).presets)) {
            return false;
        }

        return this.fromCache == ((PresetLoadSuccess)obj).fromCache;
    }

    @Override
    public int hashCode() {
        // For example, an empty ArrayList (hash 1) with fromCache true gives 1 × 31 + 1231 = 1262.
        return Boolean.hashCode(this.fromCache) + this.presets.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Prints with the prefix "Success" rather than the class name.
        return "Success(presets=" + this.presets + ", fromCache=" + this.fromCache + ")";
    }
}
