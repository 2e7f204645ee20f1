/*
 * Exports the fetched cards as XLSX, CSV or one of two PDF layouts, and returns the file that the
 * writer produces. Cards are loaded on the IO dispatcher, and an empty result stops the run with
 * EmptyExportException. The whole payload is then built in memory as one byte array. The zone, the
 * instant and the text settings in s are read once and shared by every format branch and by the
 * writer, so dates in headers and rows agree. The write step also runs on IO, and the elapsed time
 * is logged at the end.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClozeExportJob(private val services: ExportServices, private val input: ExportInput) {
    suspend fun run(): File {
        val format = input.format
        val start = System.nanoTime()
        val s = services.requestProvider.get()
        val words: List<ExampleCard> = withContext(Dispatchers.IO) { CacheFetchTask(services, input, 22)() }
        if (words.isEmpty()) throw EmptyExportException("no_words")
        val zone = services.zoneProvider.get()
        val now = services.instantProvider.get()

        val data: ByteArray = when (format) {
            Meta.XLSX -> {
                val headers = s.xlsxHeaders
                val appName = s.appName
                val stream = ByteArrayOutputStream()
                // The zip is closed by use before toByteArray is called, so the central directory
                // is already in the buffer. Reading the buffer inside the block would give an
                // incomplete archive.
                ZipOutputStream(stream).use { zip ->
                    XlsxWriter.writeEntry(zip, "[Content_Types].xml", XlsxWriter.CONTENT_TYPES)
                    XlsxWriter.writeEntry(zip, "_rels/.rels", XlsxWriter.ROOT_RELS)
                    XlsxWriter.writeEntry(zip, "xl/workbook.xml", XlsxWriter.workbookXml(appName))
                    XlsxWriter.writeEntry(zip, "xl/_rels/workbook.xml.rels", XlsxWriter.WORKBOOK_RELS)
                    XlsxWriter.writeEntry(zip, "xl/styles.xml", XlsxWriter.STYLES)
                    XlsxWriter.writeEntry(zip, "xl/worksheets/sheet1.xml", XlsxWriter.sheetXml(words, zone, headers))
                }
                stream.toByteArray()
            }
            Meta.CSV -> {
                val out = arrayListOf(s.csvHeaders.joinToString(",") { CsvText.quote(it, ExportFormat.CSV.delimiter) })
                for (entry in words) {
                    val word = entry.word
                    val reading = entry.reading
                    val translation = entry.translation
                    val sentence = entry.sentence
                    val ranges = ExportFormatting.findRanges(sentence, entry.forms)
                    val masked = if (ranges.isNotEmpty()) {
                        val sb = StringBuilder(sentence)
                        // Replace from the end so earlier offsets stay valid.
                        for (range in ranges.asReversed()) {
                            sb.replace(range.start, range.end(), "{{c1::${sentence.substring(range.start, range.end())}}}")
                        }
                        sb.toString()
                    } else {
                        "{{c1::${entry.word}}}"
                    }
                    val exampleWord = entry.example
                    val exampleTranslation = entry.exampleTranslation
                    val created = ExportFormatting.formatDate(entry.createdAt, zone)
                    val reviewCount = entry.reviewCount.toString()
                    val lastReviewed = ExportFormatting.formatDate(entry.lastReviewed, zone)
                    out.add(listOf(word, reading, translation, sentence, masked, exampleWord, exampleTranslation, created, reviewCount, lastReviewed).joinToString(",") { CsvText.quote(it, ExportFormat.CSV.delimiter) })
                }
                // Rows are joined with CRLF, and a final CRLF ends the last row. The three bytes
                // prefixed below are the UTF-8 byte order mark, which tells spreadsheet programs
                // the file's encoding.
                val csvContent = out.joinToString("\r\n") + "\r\n"
                val bom = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())
                bom + csvContent.toByteArray(Charsets.UTF_8)
            }
            Meta.PDF_LIST -> {
                val items = buildList {
                    addAll(ExportText.buildDateItems(s.listTitle, words.size, now, zone, s))
                    // A header row is added each time the day differs from the previous card's
                    // day. Cards are not sorted here, so days A, A, B, A give three headers: A, B,
                    // A. Cards with no date fall under s.undated.
                    var last: String? = null
                    for (entry in words) {
                        val day = ExportFormatting.formatDate(entry.createdAt, zone).ifEmpty { s.undated }
                        if (day != last) {
                            add(DateHeaderRow(day))
                            last = day
                        }
                        add(ClozeRow(entry.word, entry.reading, entry.translation, ExportText.annotateSentence(entry, ExportFileRequest(2))))
                    }
                }
                ExportEncoder.encode(items, s.footer)
            }
            Meta.PDF_CLOZE -> ExportEncoder.encode(ExportText.buildExampleItems(words, input.examples, now, zone, s), s.footer)
        }

        val dir = try {
            withContext(Dispatchers.IO) { CalendarExportTask(services, data, input, now, zone, s, null).run(kotlin.Unit) as File }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.logError("[export] write failed", e)
            throw ExportFailedException(e.localizedMessage ?: e.javaClass.simpleName)
        }

        // Integer division truncates, so 2_500_000 ns gives ms=2.
        val ms = (System.nanoTime() - start) / 1_000_000L
        val scope = input.scopeProvider.get()
        AppLog.log(AppLogLevel.INFO, "[export] format=${format.label} scope=$scope rows=${words.size} bytes=${data.size} ms=$ms")
        return dir
    }
}
