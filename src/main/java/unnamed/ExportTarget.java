package unnamed;

/** A navigation route under the name that StudyExport implements; see AppRoute. */
public interface ExportTarget extends Destination {
}
