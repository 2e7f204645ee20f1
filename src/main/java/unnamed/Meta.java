package unnamed;

/**
 * The formats of a study export: a spreadsheet (XLSX), a CSV table for Anki, and two PDF
 * documents, a word list and a cloze test. key names the format in tags, logs and file names;
 * suffix is the file's extension.
 */
public enum Meta implements ExportFormat {
    XLSX("xlsx", "xlsx"),
    CSV("csv", "csv"),
    PDF_LIST("pdf_list", "pdf"),
    PDF_CLOZE("pdf_cloze", "pdf");

    public final String key;
    public final String suffix;
    /** The name in the export log line. */
    public final String label;
    /** The CSV cell separator. */
    public final char delimiter = ',';

    Meta(String key, String suffix) {
        this.key = key;
        this.suffix = suffix;
        this.label = key;
    }
}
