package unnamed;

import java.io.File;

/** One font of a family: a font file read at a weight with its axis settings. */
public final class FileFont {
    public final File file;
    public final FontWeight weight;
    public final FontVariationSettings variationSettings;

    public FileFont(File file, FontWeight weight, FontVariationSettings variationSettings) {
        this.file = file;
        this.weight = weight;
        this.variationSettings = variationSettings;
    }
}
