package unnamed

import app.ciji.data.db.AppDatabase
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.function.Supplier

/**
 * The study export as the app builds it (DependencyFactory case 14): reads the collected words of
 * a scope (ExportQueryRunner), lays them out in the chosen format (ClozeExportJob) and writes the
 * file under [directory]/wc-export (CalendarExportTask). [strings] gives the localized texts
 * (StudyExportStrings); [definitionLanguage] the definition language in effect, whose definitions
 * are exported besides the chosen ones.
 */
class BackupManager(
    @JvmField val database: AppDatabase,
    @JvmField val directory: File,
    @JvmField val strings: Provider,
    private val definitionLanguage: suspend () -> Any?,
) : ReportDataSource {
    /** The export texts, as the encoders read them. */
    @JvmField val requestProvider: Supplier<StudyExportStrings> = Supplier { strings.get() as StudyExportStrings }

    @JvmField val zoneProvider: Supplier<ZoneId> = Supplier { ZoneId.systemDefault() }

    @JvmField val instantProvider: Supplier<Instant> = Supplier { Instant.now() }

    @JvmField val queries: ExportQueryRunner = ExportQueryRunner(
        database,
        { zoneProvider.get() },
        { instantProvider.get() },
        { ExportSettings((definitionLanguage() as? PhoneticInfo)?.language()) },
        { requestProvider.get().definitionSeparator },
    )

    override suspend fun exportEntries(scope: ReportStrategy): List<ExportEntry> = queries.exportEntries(scope)

    override suspend fun export(format: Meta, scope: ReportStrategy, hint: HintStyle): File =
        ClozeExportJob(this, ExportInput(format, scope, hint)).run()

    /** The rows of the input's scope as the encoders read them (CacheFetchTask kind 22). */
    suspend fun exportCards(input: ExportInput): List<ExampleCard> = exportEntries(input.scope).map(ExportText::card)
}

/** The study export under the name ClozeExportJob holds it by. */
typealias ExportServices = BackupManager

/** The rows of the input's scope (kind 22, the study export's fetch). */
suspend operator fun CacheFetchTask.invoke(): List<ExampleCard> = (first as BackupManager).exportCards(second as ExportInput)

/**
 * One study export: the format, the words' scope and the cloze hint style (options).
 * CalendarExportTask names the file by [kind].
 */
open class ExportRequest(
    @JvmField val format: Meta,
    @JvmField val scope: ReportStrategy,
    @JvmField val options: HintStyle,
) {
    @JvmField val kind: Meta = format
}

/** A study export request with what the encoder reads besides: its scope and its cloze hint style. */
class ExportInput(
    format: Meta,
    scope: ReportStrategy,
    hint: HintStyle,
) : ExportRequest(format, scope, hint) {
    @JvmField val scopeProvider: Supplier<ReportStrategy> = Supplier { scope }
    @JvmField val examples: HintStyle = hint
}
