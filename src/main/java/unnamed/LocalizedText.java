/*
 * Value wrapper around a translation map. Equality, hash and text form all delegate to the map.
 * The map is stored as given, so later changes to it show through.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LocalizedText implements Localizable {

    public final LinkedHashMap translations;

    public LocalizedText(LinkedHashMap map) {
        this.translations = map;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedText)) {
            return false;
        }
        LocalizedText that = (LocalizedText) other;
        return translations.equals(that.translations);
    }

    public final int hashCode() {
        return translations.hashCode();
    }

    public final String toString() {
        return "Localized(translations=" + translations + ")";
    }
}
