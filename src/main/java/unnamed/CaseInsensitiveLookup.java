/*
 * Looks up strings case-insensitively by lower-casing the key with Locale.ROOT, so only map keys
 * stored in lower case can match; a missing key yields null.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public final class CaseInsensitiveLookup {
    public final byte[] data;
    public final Map map;

    public CaseInsensitiveLookup(byte[] data, Map map) {
        this.data = data;
        this.map = map;
    }

    public final String lookup(String key) {
        String lowerKey = key.toLowerCase(Locale.ROOT);
        lowerKey.getClass();
        return (String) map.get(lowerKey);
    }
}
