package unnamed;

/**
 * A result value (Kotlin's Result) under the name the backup exporter and the settings screens use
 * for it: the exporter wraps its finished batch in one, and exceptionOrNull tells a failed result
 * (a {@link Failure}) from a value. BackupExportCoroutine reads the same holder as BackupSnapshot,
 * whose data is the batch.
 */
public final class ExportResult {
    public final Object value;

    public ExportResult(Object value) {
        this.value = value;
    }

    /** The batch that the exporter wrapped (BackupSnapshot.data). */
    public WcDataBatch getData() {
        return (WcDataBatch) value;
    }

    /** The exception of a failed result, or null when the result holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
