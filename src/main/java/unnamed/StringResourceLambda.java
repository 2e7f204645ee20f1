package unnamed;

/**
 * A text of the export strings made from two values (the PDF meta line from the word count and
 * the date, the footer from page and page count, a file name from its kind and the date), called
 * as format(a, b). {@link ExportTextFormatter} is the one that reads them from the resources.
 */
public interface StringResourceLambda extends BiInvokable {
}
