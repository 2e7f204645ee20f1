package unnamed;

/**
 * The study export's view model under the name the export screen's blocks give it
 * (ExportOptionsContent, ComposeLambdaBlock kind 9): ReportViewModel is it.
 */
public interface Sharer {
    /** Writes the words of the chosen scope in the chosen format (the export button). */
    void export();
}
