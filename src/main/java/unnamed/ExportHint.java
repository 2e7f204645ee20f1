package unnamed;

/** The cloze hint style as the study export state holds it (a {@link HintStyle}). */
public interface ExportHint {
    int ordinal();
}
