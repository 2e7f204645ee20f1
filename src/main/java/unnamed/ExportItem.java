package unnamed;

/**
 * One block of an exported study document (PDF or HTML), in reading order: a title, the summary
 * line, numbered questions and answers, dividers.
 */
public interface ExportItem {
}
