package unnamed;

import java.io.File;

/**
 * The typeface cache ({@link FontCache}) under the name the components hub gives it: it builds a
 * reading font's family from the file that the reference gives for its id, and tells whether a
 * file can be read as a font at all.
 */
public final class FileChecker extends FontCache {

    public FileChecker(ReferenceAdapter fontFile) {
        super(fontFile);
    }

    /** The font's family and typefaces, or null when its file is missing or no font. */
    public TypefaceSet find(String name) {
        return loadFamily(name);
    }

    public TypefaceSet lookup(String fontId) {
        return loadFamily(fontId);
    }
}
