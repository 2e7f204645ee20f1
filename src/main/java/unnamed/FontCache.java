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

public class FontCache {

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
                FontAxisSetting[] extraSettings = new FontAxisSetting[0];

                final SpreadBuilder spreadBuilder = new SpreadBuilder(3);
                // Accepts weights 1 through 1000. For example, 1000 passes, while 0 or 1001
                // trigger tf1.a with the message.
                if (1 > weight || weight >= 1001) {
                    tf1.a("'wght' value must be in [1, 1000]. Actual: " + weight);
                }
                spreadBuilder.a.add(new WeightAxisSetting(weight));
                spreadBuilder.a.add(new ItalicAxisSetting(0.0F));
                ArrayList settings = spreadBuilder.a;
                spreadBuilder.a(extraSettings);
                FontAxisSetting[] settingsArray = (FontAxisSetting[]) settings.toArray(new FontAxisSetting[settings.size()]);
                final FontVariationSettings variationSettings = new FontVariationSettings(settingsArray);
                fonts.add(new FileFont(file, fontWeight, variationSettings));
            }

            List fontList = fonts;
            final FontListFontFamily fontFamily = new FontListFontFamily(fontList);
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

    // The reading fonts' folder, for the font manager: one <id>.ttf a font with its
    // <id>.licence.txt, the catalogue that was last fetched, and the built-in font.
    public File root;
    public File directory;
    public FontSpec builtInFont;

    /**
     * The cache over the reading fonts' folder: a font's family is built from its file there
     * ({@link #fontFile}).
     */
    public FontCache(File root, FontSpec builtInFont) {
        this.root = root;
        this.directory = root;
        this.builtInFont = builtInFont;
        this.cache = new ConcurrentHashMap();
        this.fontSource = new ReferenceAdapter(1, this, FontCache.class, "fontFile", "fontFile(Ljava/lang/String;)Ljava/io/File;", 0);
    }

    /** The file of the font with this id. */
    public final File fontFile(String name) {
        return new File(this.root, name + ".ttf");
    }

    /** The font manager's name for {@link #fontFile}. */
    public final File directory(String name) {
        return fontFile(name);
    }

    public final File licenceFile(String name) {
        return new File(this.root, name + ".licence.txt");
    }

    /** Whether a font can be made of the file (its regular weight builds). */
    public final boolean canRead(File file) {
        return createTypeface(file, 400) != null;
    }

    /** Makes the folder and drops the parts that an interrupted download left behind. */
    public final void prepare() throws java.io.IOException {
        this.root.mkdirs();
        if (!this.root.isDirectory()) {
            throw new java.io.IOException("no folder " + this.root);
        }
        File[] parts = this.root.listFiles(new SyncFileFilter((byte) 3));
        if (parts != null) {
            for (File part : parts) {
                part.delete();
            }
        }
    }

    /** The file in the folder that keeps the font catalogue last fetched (FontManager.refreshState writes it). */
    public static final String CATALOGUE = "catalogue.json";

    /**
     * The font catalogue as it was last fetched (CATALOGUE, in the server's format), or null
     * when there is none or it cannot be read.
     */
    public final List<FontEntry> installed() throws java.io.IOException {
        File file = new File(this.root, CATALOGUE);
        if (!file.isFile()) {
            return null;
        }
        return FontManifestParser.parseFonts(new String(java.nio.file.Files.readAllBytes(file.toPath()),
                java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The ids of the fonts whose files are in the folder. */
    public final List<String> fontNames() {
        ArrayList<String> names = new ArrayList<>();
        File[] files = this.root.listFiles(new SyncFileFilter((byte) 2));
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                names.add(name.substring(0, name.length() - ".ttf".length()));
            }
        }
        return names;
    }

    /** Puts the file in the target's place, replacing what is there. */
    public static void move(File from, File to) throws java.io.IOException {
        java.nio.file.Files.move(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
