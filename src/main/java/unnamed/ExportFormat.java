package unnamed;

/**
 * The study export format under the name the export state and the encoders hold it by; its
 * values are the {@link Meta} constants.
 */
public interface ExportFormat {
    Meta XLSX = Meta.XLSX;
    Meta CSV = Meta.CSV;
    Meta PDF_LIST = Meta.PDF_LIST;
    Meta PDF_CLOZE = Meta.PDF_CLOZE;

    int ordinal();
}
