package unnamed;

/**
 * The built-in reading font: its entry (the {@link #getValue() value} the font manager reads) and
 * where its file and its licence are fetched from.
 */
public final class FontSpec {
    public final FontEntry entry;
    public final FontUrlProvider fileSource;
    public final FontUrlProvider licenceSource;
    public final byte kind;

    public FontSpec(FontEntry entry, FontUrlProvider fileSource, FontUrlProvider licenceSource, byte kind) {
        this.entry = entry;
        this.fileSource = fileSource;
        this.licenceSource = licenceSource;
        this.kind = kind;
    }

    public FontEntry getValue() {
        return this.entry;
    }
}
