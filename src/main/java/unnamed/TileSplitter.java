package unnamed;

/**
 * Turns a highlighted word of an exported sentence into the pieces that stand for it (kind 0: the
 * hint tiles of {@link TextUtils#splitIntoTiles} in the export's hint mode).
 */
public final class TileSplitter implements Invokable {
    public final HintMode preset;
    public final StudyExportStrings exportStrings;
    public final byte kind;

    public TileSplitter(HintMode preset, StudyExportStrings exportStrings, byte kind) {
        this.preset = preset;
        this.exportStrings = exportStrings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        switch (this.kind) {
            case 0:
                return TextUtils.splitIntoTiles((String) text, this.preset, this.exportStrings.letterCount);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
