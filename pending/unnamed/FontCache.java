/*
 * Loads a font file by key and builds a font family with fixed weights, plus normal and bold
 * Typefaces, caching one result per key. The file comes from fontSource. The file must yield both
 * a 400 and a 700 Typeface, or nothing is built or cached.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FontCache {

    /**
     * These four weights become the members of every family; each one is checked against the 1 to
     * 1000 range when the family is built.
     */
    public static final List<Integer> fontWeights = pp.Q(new Integer[]{400, 500, 600, 700});

    public final ConcurrentHashMap cache;
    public final ReferenceAdapter fontSource;

    public FontCache(ReferenceAdapter fontSource) {
        this.fontSource = fontSource;
        cache = new ConcurrentHashMap();
    }

    /**
     * Returns null when the path is not a regular file or when building throws. The Throwable is
     * wrapped in f03 and then mapped to null, so callers never see the error.
     */
    public static Typeface createTypeface(File file, int weight) {
        Object obj;
        try {
            if (!file.isFile()) return null;
            obj = new Typeface.Builder(file).setFontVariationSettings("'wght' " + weight).setWeight(weight).build();
        } catch (Throwable error) {
            obj = new f03(error);
        }
        // Anything other than an f03 wrapper is the built Typeface.
        return (Typeface)(!(obj instanceof f03) ? obj : null);
    }

    public final FontFamilyResult loadFamily(String key) {
        ConcurrentHashMap cache = this.cache;
        FontFamilyResult cached = (FontFamilyResult) cache.get(key);
        if (cached != null) {
            return cached;
        }

        // The lookup is by key only. Any failure below returns null without caching, so a missing
        // or broken file is retried on every call.
        File file = (File) this.fontSource.k(key);
        Typeface normal = createTypeface(file, 400);
        Typeface bold;
        // The bold build is attempted only if the normal one succeeded. A file that fails at 400
        // is read once, not twice.
        if (normal != null && (bold = createTypeface(file, 700)) != null) {
            Iterable weights = (Iterable) fontWeights;
            final int capacity = e20.l0(weights, 10);
            ArrayList fonts = new ArrayList(capacity);

            Iterator entries = weights.iterator();
            while (entries.hasNext()) {
                final int weight = ((Number) entries.next()).intValue();
                final r51 fontWeight = new r51(weight);
                n51[] extraSettings = new n51[0];

                final mi2 spreadBuilder = new mi2(3);
                // Accepts weights 1 through 1000. For example, 1000 passes, while 0 or 1001
                // trigger tf1.a with the message.
                if (1 > weight || weight >= 1001) {
                    tf1.a("'wght' value must be in [1, 1000]. Actual: " + weight);
                }
                spreadBuilder.a.add(new p51(weight));
                spreadBuilder.a.add(new o51(0.0F));
                ArrayList settings = spreadBuilder.a;
                spreadBuilder.a(extraSettings);
                n51[] settingsArray = (n51[]) settings.toArray(new n51[settings.size()]);
                final q51 variationSettings = new q51(settingsArray);
                fonts.add(new r9(file, fontWeight, variationSettings));
            }

            List fontList = fonts;
            final z41 fontFamily = new z41(fontList);
            final FontFamilyResult created = new FontFamilyResult(fontFamily, normal, bold);

            // Two threads may build the same family at once. putIfAbsent keeps the first one
            // stored, and the later caller discards its copy and returns the cached one, so every
            // caller shares one instance per key.
            FontFamilyResult existing = (FontFamilyResult) cache.putIfAbsent(key, created);
            return existing != null ? existing : created;
        } else {
            return null;
        }
    }

}
