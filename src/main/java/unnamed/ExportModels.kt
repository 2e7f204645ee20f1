/*
 * The study export as its screen sees it: a row of the export (ExportEntry) and the service that
 * gives the rows of a scope and writes the file (ContextLoader; BackupManager is it). Kept apart
 * from the stores so that the export screen's view model does not need them.
 */
package unnamed

import java.io.File
import java.time.Instant

/** One row of a study export, before an encoder lays it out. */
class ExportEntry(
    @JvmField val id: String,
    @JvmField val word: String,
    @JvmField val forms: List<String>,
    @JvmField val definition: String,
    @JvmField val phonetic: String,
    @JvmField val sentence: String,
    @JvmField val ranges: List<TextSpan>,
    @JvmField val sourceName: String,
    @JvmField val sourceUrl: String,
    @JvmField val createdAt: Instant?,
    @JvmField val intervalDays: Int,
    @JvmField val nextReview: Instant?,
)

/** The study export as the export screen's view model uses it. */
interface ContextLoader {
    /** The rows of the scope, newest first; none when the scope holds no word. */
    suspend fun exportEntries(scope: ReportStrategy): List<ExportEntry>

    /** Writes the scope's rows in the format and answers the file. */
    suspend fun export(format: Meta, scope: ReportStrategy, hint: HintStyle): File
}

/** The study export as the view-model factory hands it on. */
interface ReportDataSource : ContextLoader
