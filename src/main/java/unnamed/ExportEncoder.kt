package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.zip.DeflaterOutputStream

/**
 * The PDF of a study export document (the word list or the cloze test): its blocks are laid out
 * on A4 pages with the platform's fonts, each page footed by the footer text, drawn on a Canvas
 * and written as one image per page. Android's PdfDocument is not used because it has no
 * implementation off a device (it cannot open a document under Robolectric); drawing through a
 * Bitmap works on both and keeps every script the fonts cover.
 */
object ExportEncoder {
    private const val PAGE_WIDTH = 595f
    private const val PAGE_HEIGHT = 842f
    private const val MARGIN = 48f
    private const val FOOTER_SPACE = 28f

    /** Pixels per point of the page images. */
    private const val SCALE = 2f

    private const val TEXT = Color.BLACK
    private const val MUTED = 0xFF6B6B6B.toInt()
    private const val ACCENT = 0xFF1A5FB4.toInt()

    /** A run of text of one style in a paragraph. */
    private class Run(val text: String, val size: Float, val bold: Boolean, val color: Int, val underline: Boolean = false)

    /** Something drawn at a place on a page, in points. */
    private class Placed(val text: String, val x: Float, val baseline: Float, val run: Run)

    private class Rule(val y: Float)

    private class Page {
        val texts = ArrayList<Placed>()
        val rules = ArrayList<Rule>()
    }

    /** The PDF bytes of the blocks; [footer] gives the foot line of page n of m (n, m from 1). */
    @JvmStatic
    fun encode(items: List<Any?>, footer: StringResourceLambda): ByteArray {
        val pages = layout(items)
        val images = object : AbstractList<Bitmap>() {
            override val size = pages.size
            override fun get(index: Int) = draw(pages[index], footer.invoke(index + 1, pages.size) as String)
        }
        return writePdf(images)
    }

    /** Lays the blocks out top to bottom, starting a new page when one is full. */
    private fun layout(items: List<Any?>): List<Page> {
        val pages = arrayListOf(Page())
        var y = MARGIN
        val bottom = PAGE_HEIGHT - MARGIN - FOOTER_SPACE

        fun space(points: Float) {
            y += points
        }

        fun paragraph(runs: List<Run>, indent: Float = 0f) {
            val lineHeight = (runs.maxOfOrNull { it.size } ?: 11f) * 1.35f
            var x = MARGIN + indent
            val right = PAGE_WIDTH - MARGIN
            var line = ArrayList<Placed>()
            fun breakLine() {
                if (y + lineHeight > bottom) {
                    pages.add(Page())
                    y = MARGIN
                }
                val baseline = y + lineHeight * 0.78f
                pages.last().texts.addAll(line.map { Placed(it.text, it.x, baseline, it.run) })
                line = ArrayList()
                y += lineHeight
                x = MARGIN + indent
            }
            for (run in runs) {
                val paint = paint(run)
                // Words keep their following space, so a run breaks only between words.
                for (word in Regex("\\S+\\s*|\\s+").findAll(run.text).map { it.value }) {
                    val width = paint.measureText(word) / SCALE
                    if (x + width > right && line.isNotEmpty() && word.isNotBlank()) breakLine()
                    line.add(Placed(word, x, 0f, run))
                    x += width
                }
            }
            if (line.isNotEmpty()) breakLine()
        }

        fun rule() {
            if (y + 12f > bottom) {
                pages.add(Page())
                y = MARGIN
            }
            pages.last().rules.add(Rule(y + 6f))
            y += 12f
        }

        for (item in items) {
            when (item) {
                is TitleItem -> {
                    paragraph(listOf(Run(item.title, 20f, true, TEXT)))
                    space(2f)
                }
                is SummaryItem -> {
                    paragraph(listOf(Run(item.text, 10f, false, MUTED)))
                    space(10f)
                }
                is DateHeaderRow -> {
                    space(8f)
                    paragraph(listOf(Run(item.day, 13f, true, TEXT)))
                    rule()
                }
                is ClozeRow -> {
                    val head = arrayListOf(Run(item.word, 12f, true, TEXT))
                    if (!item.reading.isNullOrBlank()) head.add(Run("   " + item.reading, 11f, false, MUTED))
                    paragraph(head)
                    if (!item.translation.isNullOrBlank()) paragraph(listOf(Run(item.translation, 11f, false, TEXT)), 12f)
                    if (item.sentence.isNotEmpty()) paragraph(runs(item.sentence, 11f), 12f)
                    space(6f)
                }
                is QuestionItem -> {
                    val lines = item.content.map { it as? List<*> ?: listOf(it) }
                    lines.forEachIndexed { index, pieces ->
                        val prefix = if (index == 0) listOf(Run("${item.number}. ", 11f, true, TEXT)) else emptyList()
                        paragraph(prefix + runs(pieces, 11f), if (index == 0) 0f else 18f)
                    }
                    if (!item.definition.isNullOrBlank()) paragraph(listOf(Run(item.definition, 10f, false, MUTED)), 18f)
                    space(6f)
                }
                is DividerItem -> {
                    space(6f)
                    rule()
                }
                is AnswersHeaderItem -> {
                    space(6f)
                    paragraph(listOf(Run(item.title, 14f, true, TEXT)))
                    space(4f)
                }
                is AnswerItem -> {
                    val runs = arrayListOf(Run("${item.number}. ", 11f, true, TEXT), Run(item.word, 11f, false, TEXT))
                    if (!item.reading.isNullOrBlank()) runs.add(Run("   " + item.reading, 10f, false, MUTED))
                    paragraph(runs)
                }
                null -> {}
                else -> paragraph(listOf(Run(item.toString(), 11f, false, TEXT)))
            }
        }
        return pages
    }

    /** The runs of a sentence's pieces: plain text, blanks (underlined), letter counts, marked words. */
    private fun runs(pieces: List<*>, size: Float): List<Run> = pieces.map { piece ->
        when (piece) {
            is Segment -> when (piece.kind) {
                SegmentKind.Blank -> Run(piece.text, size, false, TEXT, underline = true)
                SegmentKind.Count -> Run(piece.text, size * 0.8f, false, MUTED)
                else -> Run(piece.text, size, false, TEXT)
            }
            is MarkedText -> Run(piece.text, size, true, ACCENT)
            else -> Run(piece.toString(), size, false, TEXT)
        }
    }

    private fun paint(run: Run): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = run.size * SCALE
        typeface = if (run.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        color = run.color
        isUnderlineText = run.underline
    }

    /** The page drawn on a white bitmap, with its foot line centred at the bottom. */
    private fun draw(page: Page, footerText: String): Bitmap {
        val bitmap = Bitmap.createBitmap((PAGE_WIDTH * SCALE).toInt(), (PAGE_HEIGHT * SCALE).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (text in page.texts) {
            canvas.drawText(text.text, text.x * SCALE, text.baseline * SCALE, paint(text.run))
        }
        val rulePaint = Paint().apply {
            color = MUTED
            strokeWidth = SCALE * 0.5f
        }
        for (rule in page.rules) {
            canvas.drawLine(MARGIN * SCALE, rule.y * SCALE, (PAGE_WIDTH - MARGIN) * SCALE, rule.y * SCALE, rulePaint)
        }
        val footerPaint = paint(Run(footerText, 9f, false, MUTED))
        val width = footerPaint.measureText(footerText)
        canvas.drawText(footerText, (PAGE_WIDTH * SCALE - width) / 2f, (PAGE_HEIGHT - MARGIN / 2f) * SCALE, footerPaint)
        return bitmap
    }

    /**
     * A PDF of one page per image: each page is the image (RGB, deflated) scaled over its A4
     * media box.
     */
    private fun writePdf(images: List<Bitmap>): ByteArray {
        val out = ByteArrayOutputStream()
        val offsets = ArrayList<Int>()
        fun ascii(text: String) = out.write(text.toByteArray(StandardCharsets.ISO_8859_1))
        fun startObject(number: Int) {
            while (offsets.size < number) offsets.add(0)
            offsets[number - 1] = out.size()
            ascii("$number 0 obj\n")
        }
        ascii("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n")
        // Objects: 1 catalog, 2 page tree, then per page its page, content and image.
        val pageNumbers = images.indices.map { 3 + it * 3 }
        startObject(1)
        ascii("<< /Type /Catalog /Pages 2 0 R >>\nendobj\n")
        startObject(2)
        ascii("<< /Type /Pages /Kids [" + pageNumbers.joinToString(" ") { "$it 0 R" } + "] /Count ${images.size} >>\nendobj\n")
        val width = PAGE_WIDTH.toInt()
        val height = PAGE_HEIGHT.toInt()
        images.forEachIndexed { index, bitmap ->
            val page = pageNumbers[index]
            startObject(page)
            ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $width $height] /Resources << /XObject << /Im0 ${page + 2} 0 R >> >> /Contents ${page + 1} 0 R >>\nendobj\n")
            val content = "q $width 0 0 $height 0 0 cm /Im0 Do Q\n".toByteArray(StandardCharsets.ISO_8859_1)
            startObject(page + 1)
            ascii("<< /Length ${content.size} >>\nstream\n")
            out.write(content)
            ascii("endstream\nendobj\n")
            val pixels = deflatedRgb(bitmap)
            startObject(page + 2)
            ascii("<< /Type /XObject /Subtype /Image /Width ${bitmap.width} /Height ${bitmap.height} /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${pixels.size} >>\nstream\n")
            bitmap.recycle()
            out.write(pixels)
            ascii("\nendstream\nendobj\n")
        }
        val xref = out.size()
        ascii("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        for (offset in offsets) ascii(String.format(Locale.ROOT, "%010d 00000 n \n", offset))
        ascii("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toByteArray()
    }

    /** The bitmap's pixels as deflated RGB rows, top row first. */
    private fun deflatedRgb(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val row = IntArray(width)
        val rgb = ByteArray(width * 3)
        val out = ByteArrayOutputStream()
        DeflaterOutputStream(out).use { deflater ->
            for (y in 0 until bitmap.height) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1)
                for (x in 0 until width) {
                    val pixel = row[x]
                    rgb[x * 3] = (pixel shr 16).toByte()
                    rgb[x * 3 + 1] = (pixel shr 8).toByte()
                    rgb[x * 3 + 2] = pixel.toByte()
                }
                deflater.write(rgb)
            }
        }
        return out.toByteArray()
    }
}
