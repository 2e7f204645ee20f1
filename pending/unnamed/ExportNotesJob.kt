/*
 * Writes review states and exports rows as a file. `resetStates` touches the stored states whose
 * ids are not in `ids` and creates states for ids that have none. `export` loads rows off the main
 * thread, fails on an empty result, and encodes them by the ordinal of the requested format: a
 * zipped spreadsheet package, CSV with cloze fields, a date-grouped document, or a deck document.
 * It then writes the bytes on the IO dispatcher and logs the row count, byte size and elapsed
 * milliseconds.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportNotesJob(
    private val repository: ReviewRepository,
    private val ids: Set<String>,
    private val instant: Instant,
) {

    suspend fun resetStates(scope: TransactionScope) {
        // States are keyed by id so the second loop can test whether an id already has a stored
        // state.
        val byId = repository.database.reviewStateDao().getAll().associateBy { it.id }
        for ((id, state) in byId) {
            if (id !in ids) {
                // Only ids outside the set are touched here, with `updatedAt` set to the job's
                // `instant`; states for ids in the set are left as stored.
                repository.database.reviewStateDao().upsert(state.copy(updatedAt = instant))
            }
        }
        // New entries get increasing timestamps so they keep the order of [ids].
        var offset = 0L
        for (id in ids) {
            if (id !in byId) {
                val state = repository.createState(id)
                repository.database.reviewStateDao().upsert(
                    state.copy(updatedAt = instant, addedAt = instant.plusMillis(offset))
                )
                // The offset grows only for newly created states. For three new ids, `addedAt`
                // becomes `instant`, then +1 ms, then +2 ms.
                offset++
            }
        }
    }

    suspend fun export(input: ExportInput, request: ExportRequest): File {
        val t0 = System.nanoTime()
        val holder = input.holder.get()
        // Rows load on the IO dispatcher, after `holder` has been read.
        val items: List<ExportRow> = withContext(Dispatchers.IO) { input.loadRows(request) }
        // An empty result throws here, before any encoding or file write.
        if (items.isEmpty()) throw TaggedException("no_words")
        val zone = input.zone.get()
        val now = input.now.get()
        val bytes: ByteArray = when (request.format.ordinal) {
            0 -> {
                val out = ByteArrayOutputStream()
                // `use` closes the zip stream, which writes the archive's central directory,
                // before `out.toByteArray()` runs.
                ZipOutputStream(out).use { z ->
                    ZipWriter.write(z, "[Content_Types].xml", ZipWriter.contentTypes)
                    ZipWriter.write(z, "_rels/.rels", ZipWriter.rels)
                    ZipWriter.write(z, "xl/workbook.xml", ZipWriter.workbook(holder.sheetName))
                    ZipWriter.write(z, "xl/_rels/workbook.xml.rels", ZipWriter.workbookRels)
                    ZipWriter.write(z, "xl/styles.xml", ZipWriter.styles)
                    ZipWriter.write(z, "xl/worksheets/sheet1.xml", ZipWriter.sheet(items, zone, holder.sheetColumns))
                }
                out.toByteArray()
            }
            1 -> {
                // The first line is the header, built from the holder's column names and escaped
                // by `csvCell` like every data cell.
                val lines = arrayListOf(holder.csvColumns.joinToString(",", transform = ::csvCell))
                for (item in items) {
                    val example = item.example
                    val spans = ExportText.termSpans(example, item.term)
                    // Wrap every match of the term in the example as a cloze; without a match, the word itself.
                    val cloze = if (spans.isNotEmpty()) {
                        val builder = StringBuilder(example)
                        // Spans are replaced from last to first so that earlier offsets stay
                        // valid. For the example "a cat, a cat" with spans 2..5 and 9..12, the
                        // second match is wrapped first and 2..5 still points at the first one.
                        for (span in spans.asReversed()) {
                            builder.replace(span.start, span.end, "{{c1::" + example.substring(span.start, span.end) + "}}")
                        }
                        builder.toString()
                    } else {
                        "{{c1::" + item.word + "}}"
                    }
                    lines.add(
                        listOf(
                            item.word,
                            item.reading,
                            item.meaning,
                            example,
                            cloze,
                            item.note,
                            item.tags,
                            ExportText.formatDate(item.addedAt, zone),
                            item.reviewCount.toString(),
                            ExportText.formatDate(item.dueAt, zone),
                        ).joinToString(",", transform = ::csvCell)
                    )
                }
                // Lines are joined with CRLF, and a final CRLF ends the last row.
                val text = lines.joinToString("\r\n") + "\r\n"
                // Three fixed bytes are placed before the UTF-8 encoded text.
                byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + text.toByteArray(Charsets.UTF_8)
            }
            2 -> {
                val blocks = buildList {
                    addAll(headerBlocks(holder.title, items.size, now, zone, holder))
                    var lastDate: String? = null
                    for (item in items) {
                        // An empty formatted date is replaced by `holder.undatedLabel`, so all
                        // undated rows share one heading.
                        var date = ExportText.formatDate(item.addedAt, zone)
                        if (date.isEmpty()) {
                            date = holder.undatedLabel
                        }
                        // Only consecutive rows are grouped. If a date reappears after a different
                        // date, it gets a second heading.
                        if (date != lastDate) {
                            add(DateHeading(date))
                            lastDate = date
                        }
                        add(ClozeRow(item.word, item.reading, item.meaning, entryDetails(item, ::detailText)))
                    }
                }
                renderDocument(blocks, holder.renderStyle)
            }
            3 -> renderDocument(deckBlocks(items, request.options, now, zone, holder), holder.renderStyle)
            else -> throw NoWhenBranchMatchedException()
        }
        val file = try {
            // Any throwable from the write is logged and rethrown as `ExportWriteException`. Its
            // message falls back to the exception's simple class name when there is no localized
            // message.
            withContext(Dispatchers.IO) { input.writeFile(bytes, request, now, zone, holder) }
        } catch (e: Throwable) {
            Logger.error("[export] write failed", e)
            throw ExportWriteException(e.localizedMessage ?: e.javaClass.simpleName)
        }
        // The difference in nanoseconds is divided down to whole milliseconds. For example,
        // 2,500,000 ns gives 2.
        val ms = (System.nanoTime() - t0) / 1_000_000L
        Logger.log(LogLevel.INFO, "[export] format=${request.format.key} scope=${request.scope.label()} rows=${items.size} bytes=${bytes.size} ms=$ms")
        return file
    }
}
