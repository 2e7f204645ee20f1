/*
 * Groups top-level helpers for an Android and Compose app: text measuring and line scanning,
 * Bundle and system-property readers, a reflective serializer lookup, scroll-animation helpers,
 * share-text building from highlighted spans, and the composables of a word detail screen. The
 * share path runs from buildShareTexts through joinSpanTexts, maskRanges and findSelectionRange,
 * which in turn relies on splitSentences, and all of them address text through TextSpan offsets
 * (start plus length). The scroll helpers each create a SharedFloat, hand it to a lambda object,
 * and read its e field only after the suspend call returns. WordDetailScreen keeps one state
 * holder per dialog, folds them into a single overlayOpen flag for onOverlayChanged, and reads
 * screen data through detailState, pageNavigation and analysisResult.
 */
@file:JvmMultifileClass
@file:JvmName("AppHelpersKt")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.ciji.R
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.BreakIterator
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Scans backwards from the character just before startIndex and returns the index right after the
 * nearest '\n', or 0 when there is none. For "ab\ncd" with startIndex 4 it reads index 3 ('c'),
 * then index 2 ('\n'), and returns 3. A startIndex of 0 skips the loop and gives 0. startIndex
 * must not exceed sequence.length, or the first read falls outside the sequence.
 */
fun findLineStart(sequence: CharSequence, startIndex: Int): Int {
    for (index in startIndex - 1 downTo 0) {
        if (sequence[index] == '\n') return index + 1
    }
    return 0
}

/**
 * Climbs from view towards the root, checking each level's
 * R.id.view_tree_saved_state_registry_owner tag, and returns the first one that is a qx2. A view
 * with no tag, or with a tag of another type, does not end the search; only a null or non-View
 * result from g33.s does, and then the result is null.
 */
fun findSavedStateOwner(view: View): qx2? {
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? qx2
        if (owner != null) return owner
        current = g33.s(current) as? View
    }
    return null
}

/**
 * Returns the bounds of text[start, end). Plain text, or spanned text without metric-affecting
 * spans in the range, is measured in one call with paint. Otherwise the range is cut at every
 * MetricAffectingSpan transition, each piece is measured with a copy of paint changed by the spans
 * covering it, and the pieces are stacked left to right into one Rect.
 */
fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    val spanned = text as? Spanned
    if (spanned != null) {
        // The search starts at start - 1 so a span that begins exactly at start still counts as a
        // transition. If the next transition is end itself, no such span starts or ends inside the
        // range, and the cheaper single-call path below is used.
        val hasSpansInRange = spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end
        if (hasSpansInRange) {
            // result starts as all zeros, so left stays 0, right grows by each piece's width, and
            // the min and max below keep top at or above 0 and bottom at or below 0, which means
            // the box always contains the y = 0 line.
            val result = Rect()
            val miniRect = Rect()
            val workPaint = TextPaint()

            var textLength = start
            while (textLength < end) {
                // Each pass covers one run between neighboring span transitions, so every span
                // either covers the whole run or none of it.
                val nextLength = spanned.nextSpanTransition(textLength, end, MetricAffectingSpan::class.java)
                val spans = spanned.getSpans(textLength, nextLength, MetricAffectingSpan::class.java)
                // workPaint is reset from paint on every run; without this, the size or typeface
                // change of one run's spans would carry over into the next run's measurement.
                workPaint.set(paint)
                for (span in spans) {
                    // Spans whose start equals their end cover no characters and are left out so
                    // they cannot change the measuring paint.
                    if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                        span.updateMeasureState(workPaint)
                    }
                }

                // From API 29 getTextBounds accepts a CharSequence directly; older levels only
                // take a String, so the text is converted with toString() and the same indices are
                // used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    workPaint.getTextBounds(text, textLength, nextLength, miniRect)
                } else {
                    @Suppress("DEPRECATION")
                    workPaint.getTextBounds(text.toString(), textLength, nextLength, miniRect)
                }
                // Widths add up while left bearings are dropped, e.g. runs 30 px and 20 px wide
                // give right = 50. The vertical extent is the union: tops of -12 and -15 give -15.
                result.right += miniRect.width()
                result.top = min(result.top, miniRect.top)
                result.bottom = max(result.bottom, miniRect.bottom)
                // The next run begins where this one ended, so the loop ends exactly when a
                // transition reaches end.
                textLength = nextLength
            }
            return result
        }
    }

    // Fallback for non-spanned text and for spanned text with no metric-affecting span boundary
    // inside the range.
    val result = Rect()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        paint.getTextBounds(text, start, end, result)
    } else {
        @Suppress("DEPRECATION")
        paint.getTextBounds(text.toString(), start, end, result)
    }
    return result
}

/**
 * Reads an Int that must be present. Int.MIN_VALUE serves as the default of the first read, so any
 * other result is returned straight away. A MIN_VALUE result is ambiguous: the key may hold
 * MIN_VALUE or may be absent, which the second read below settles.
 */
fun getRequiredInt(key: String, bundle: Bundle): Int {
    val defaultVal = Int.MIN_VALUE
    val value = bundle.getInt(key, defaultVal)

    return if (value != defaultVal) {
        value
    } else {
        // Check to see if this is because defaultVal was really in the bundle
        val type = bundle.getInt(key, Int.MAX_VALUE)
        if (type == Int.MAX_VALUE) {
            // Both reads returned their defaults, so no Int is stored under key and vm2.U receives
            // the key; a stored MIN_VALUE skips this and is returned as is.
            vm2.U(key)
        }
        value
    }
}

/**
 * getBundle yields null both for a missing key and for a value that is not a Bundle, and both
 * cases go to vm2.U(key), whose result is returned in place of a Bundle.
 */
fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
    return bundle.getBundle(key) ?: vm2.U(key)
}

/**
 * Calls the receiver's `serializer` method that takes one serializer per argument, if it has one.
 */
fun Any.invokeSerializer(vararg serializers: ig1): ig1? {
    try {
        // Builds one ig1 parameter type per argument, so two serializers look up serializer(ig1,
        // ig1) and none looks up serializer().
        val parameterTypes = Array<Class<*>>(serializers.size) { ig1::class.java }

        // getDeclaredMethod only sees methods declared on the receiver's runtime class itself, not
        // inherited ones, and the arity must match the argument count exactly.
        val f = this::class.java.getDeclaredMethod("serializer", *parameterTypes)
        // A result that is not an ig1, including null, comes back as null through the safe cast.
        return f.invoke(this, *serializers) as? ig1
    } catch (_: NoSuchMethodException) {
        // No matching method is a normal outcome here and gives null, so callers can try the
        // lookup on any object.
        return null
    } catch (e: InvocationTargetException) {
        // An exception thrown inside serializer is rewrapped with its own message, or with the
        // outer message when the cause has none; without a cause the original exception is
        // rethrown. Other reflection failures are not caught here.
        throw e.cause?.let {
            InvocationTargetException(it, it.message ?: e.message)
        } ?: e
    }
}

// The key code sits in the upper 32 bits of the packed key value.
fun Int.matchesKeyCode(event: KeyEvent): Boolean =
    (dt.S(event) shr 32).toInt() == this

/**
 * Returns the largest (findMax true) or smallest (findMax false) of a(item) over items, or default
 * when nothing was found. The first item is always taken because value starts as NaN.
 */
fun re2.pickExtremeValue(findMax: Boolean, items: Array<l61>, default: Float): Float {
    var value = Float.NaN

    for (item in items) {
        val f = a(item)
        // An item replaces the current value when the outcome of f > value matches findMax. With
        // findMax false and values 3, 1, 2: 3 is taken first, 1 replaces it (1 > 3 is false), 2
        // does not (2 > 1 is true), giving 1. A NaN from a(item) also passes when findMax is
        // false, and the next item then replaces it.
        if (value.isNaN() || findMax == (f > value)) {
            value = f
        }
    }

    // NaN remains only when items is empty or the last stored value was NaN, and then default is
    // returned.
    return if (value.isNaN()) {
        default
    } else {
        value
    }
}

/**
 * Maps a content Uri read-only into memory. A null descriptor from openFileDescriptor, or any
 * IOException (FileNotFoundException included), gives null. The descriptor and stream are closed
 * by use after mapping; a mapped buffer stays valid after its channel is closed.
 */
fun Context.mapUriToBuffer(uri: Uri): MappedByteBuffer? {
    return try {
        // Mode "r" opens the file read-only and the null argument passes no cancellation signal.
        contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                val channel = inputStream.channel
                // The whole file is mapped, from offset 0 to the channel's size at this moment.
                channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
            }
        }
    } catch (_: IOException) {
        null
    }
}

/**
 * Opens url with an ACTION_VIEW intent after trimming surrounding whitespace.
 */
fun Context.openUrl(url: String) {
    // runCatching drops every failure, e.g. when no app can handle the Uri, so the call silently
    // does nothing in that case.
    runCatching {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Context that is not an
        // Activity, such as the application context.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url.trim()),
        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        startActivity(intent)
    }
}

/**
 * Replaces the characters of each range with underscores of the same count, so the string keeps
 * its length and the offsets of other ranges stay valid. "hello world" with TextSpan(6, 5) becomes
 * "hello _____".
 */
fun String.maskRanges(ranges: List<TextSpan>): String {
    val result = StringBuilder(this)
    // Ranges with a negative start or length, or ending past the string, are skipped one by one
    // instead of stopping the whole masking.
    ranges.sortedWith(qz0(27.toByte())).forEach { range ->
        if (range.start < 0 || range.length < 0 || range.end > result.length) return@forEach
        result.replace(range.start, range.end, "_".repeat(range.length))
    }
    return result.toString()
}

// Fills in every unset span and paragraph attribute, resolving text direction for the layout direction.
fun resolveDefaults(style: gu3, direction: jh1): gu3 {
    // Each span attribute is read and, where it is unset, replaced by a fixed default; values that
    // are set pass through unchanged into the new ja3.
    val spanStyle = style.a
    val color = spanStyle.a
    // A color equal to us3.a counts as unset and becomes ka3.d.
    val resolvedColor = if (color == us3.a) ka3.d else color
    val fontSize = spanStyle.b
    val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) ka3.a else fontSize
    val fontWeight = spanStyle.c ?: q01.i
    // A null font style becomes k01(0) and a null synthesis becomes l01(65535); otherwise the
    // wrapped value a is rewrapped.
    val fontStyle = k01(spanStyle.d?.a ?: 0)
    val fontSynthesis = l01(spanStyle.e?.a ?: 65535)
    val fontFamily = spanStyle.f ?: wz0.e
    val featureSettings = spanStyle.g ?: ""
    val letterSpacing = spanStyle.h
    val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) ka3.b else letterSpacing
    val shift = spanStyle.i?.a ?: 0.0f
    // A NaN baseline shift is turned into 0.0f, as is a missing one.
    val baselineShift = ur(if (!shift.isNaN()) shift else 0.0f)
    val geometricTransform = spanStyle.j ?: ws3.c
    var localeList = spanStyle.k
    // With no locale list of its own the style takes af2.a.s().
    if (localeList == null) {
        localeList = af2.a.s()
    }
    val background = spanStyle.l
    // A background equal to 16L counts as unset and becomes ka3.c.
    val resolvedBackground = if (background == 16L) ka3.c else background
    val decoration = spanStyle.m ?: cr3.b
    val shadow = spanStyle.n ?: s33.d
    val platformStyle = spanStyle.o
    val drawStyle = spanStyle.p ?: hv0.a
    val resolvedSpanStyle = ja3(
        resolvedColor,
        resolvedFontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        featureSettings,
        resolvedLetterSpacing,
        baselineShift,
        geometricTransform,
        localeList,
        resolvedBackground,
        decoration,
        shadow,
        platformStyle,
        drawStyle,
    )

    val paragraphStyle = style.b
    var textAlign = paragraphStyle.a
    // Text alignment 0 counts as unset and becomes 5.
    if (textAlign == 0) {
        textAlign = 5
    }
    var textDirection = paragraphStyle.b
    // Text direction 3 and 0 are resolved by the layout direction's ordinal: 3 becomes 4 or 5, 0
    // becomes 1 or 2, e.g. ordinal 1 with direction 0 gives 2. Any other stored direction is kept,
    // and an ordinal above 1 throws NoWhenBranchMatchedException.
    if (textDirection == 3) {
        textDirection = when (direction.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (textDirection == 0) {
        textDirection = when (direction.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val lineHeight = paragraphStyle.c
    val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) j92.a else lineHeight
    val textIndent = paragraphStyle.d ?: xs3.c
    val platformParagraph = paragraphStyle.e
    val lineHeightStyle = paragraphStyle.f
    val lineBreak = paragraphStyle.g
    // Line break 0 becomes ro1.b and hyphens 0 becomes 1; a null indent or motion takes xs3.c or
    // qt3.c.
    val resolvedLineBreak = if (lineBreak == 0) ro1.b else lineBreak
    val hyphens = paragraphStyle.h
    val resolvedHyphens = if (hyphens == 0) 1 else hyphens
    val textMotion = paragraphStyle.i ?: qt3.c
    val resolvedParagraphStyle = i92(
        textAlign,
        textDirection,
        resolvedLineHeight,
        textIndent,
        platformParagraph,
        lineHeightStyle,
        resolvedLineBreak,
        resolvedHyphens,
        textMotion,
    )
    // The third part of the style, style.c, is passed on unchanged; only the span and paragraph
    // parts are resolved.
    return gu3(resolvedSpanStyle, resolvedParagraphStyle, style.c)
}

/**
 * Creates a SharedFloat, hands it to ez2 along with value, and runs that through e with
 * jz1.Default. The return value is whatever ez2 left in consumed.e, which is read only after e
 * returns.
 */
suspend fun wz2.scrollBy(value: Float): Float {
    val consumed = SharedFloat()
    e(jz1.Default, ez2(consumed, value, null))
    return consumed.e
}

/**
 * Splits [text] into sentence spans using the US-locale sentence break iterator.
 */
fun splitSentences(text: String): List<TextSpan> {
    // Empty text returns at once, before any iterator is created.
    if (text.isEmpty()) return emptyList()
    // Locale.US sets the sentence rules independent of the device locale.
    val iterator = BreakIterator.getSentenceInstance(Locale.US).apply { setText(text) }
    val spans = mutableListOf<TextSpan>()
    var start = iterator.first()
    var end = iterator.next()
    // Each pair of neighboring boundaries makes one span of start and length. "Hi. Go." has
    // boundaries 0, 4, 7 and gives TextSpan(0, 4) and TextSpan(4, 3), so the space after a period
    // belongs to the sentence before it.
    while (end != BreakIterator.DONE) {
        // A zero-length stretch between boundaries adds no span.
        if (end > start) spans += TextSpan(start, end - start)
        start = end
        end = iterator.next()
    }
    return spans
}

// Bits 8 and 16 of defaultsMask select the default ambient and spot colors.
fun nw1.withBorder(
    elevation: Float,
    shape: yv2,
    ambientColor: Long,
    spotColor: Long,
    defaultsMask: Int,
): nw1 {
    // clip follows the sign of al0.a(elevation, 0.0f).
    val clip = al0.a(elevation, 0.0f) > 0
    val ambient = if ((defaultsMask and 8) != 0) o31.a else ambientColor
    val spot = if ((defaultsMask and 0x10) != 0) o31.a else spotColor
    // This repeats the clip test, so the receiver is returned unchanged exactly when clip is false
    // and no t33 element is added.
    if (al0.a(elevation, 0.0f) <= 0 && !clip) {
        return this
    }
    return d(t33(elevation, shape, clip, ambient, spot))
}

/**
 * Reads a Long system property within [min, max]. A missing property, or one the security manager
 * forbids reading, gives defaultValue, which is not range-checked. A present value must parse and
 * lie in range, or IllegalStateException is thrown.
 */
fun getLongProperty(key: String, defaultValue: Long, min: Long, max: Long): Long {
    val value = try {
        System.getProperty(key)
    } catch (_: SecurityException) {
        // Ignore if the security manager rejects reading the property
        null
    } ?: return defaultValue

    // toLongOrNull takes an optional sign and digits only, so "12 " or "1e3" throw here while "-5"
    // parses and then meets the range check.
    val result = value.toLongOrNull()
        ?: throw IllegalStateException("System property '$key' has unrecognized value '$value'")

    // With getIntProperty's bounds 1..2097150, a value "0" or "3000000" throws here and "1024" is
    // returned.
    if (result !in min..max)
        throw IllegalStateException("System property '$key' should be in range $min..$max, but is '$result'")
    return result
}

// Bit 8 of defaultsMask selects Int.MAX_VALUE as the upper bound.
fun getIntProperty(defaultValue: Int, defaultsMask: Int, key: String): Int =
    getLongProperty(
        key,
        defaultValue.toLong(),
        1L,
        if ((defaultsMask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L,
    ).toInt()

/**
 * Fields a, b, c, d of ac1 go in that order to Rect's left, top, right and bottom.
 */
fun ac1.toRect(): Rect = Rect(a, b, c, d)

/**
 * Same field order as toRect, into a float RectF.
 */
fun jp2.toRectF(): RectF = RectF(a, b, c, d)

/**
 * Reverses toRectF, putting left, top, right, bottom back into jp2's constructor order.
 */
fun RectF.fromRectF(): jp2 = jp2(left, top, right, bottom)

/**
 * Builds the text of every [ShareFormat] for [word] and the highlighted spans within it.
 */
fun buildShareTexts(
    word: String,
    phonetic: String?,
    definition: String?,
    spans: List<TextSpan>,
    spanGroups: List<List<TextSpan>>,
): LinkedHashMap<ShareFormat, String> {
    // The spans are sorted once and every format below works from the sorted list, so joined and
    // the masks never depend on caller order.
    val sortedSpans = spans.sortedWith(qz0(28.toByte()))
    // Each group is sorted inside itself, then the groups are sorted among themselves, and
    // allSpans flattens the result in that order.
    val sortedGroups = spanGroups.map { it.sortedWith(um2(0.toByte())) }.sortedWith(qz0(29.toByte()))
    val allSpans = sortedGroups.flatten()
    // joined is built once and reused by the first three formats.
    val joined = joinSpanTexts(word, sortedSpans)

    // A LinkedHashMap keeps the formats in enum declaration order, which is the order they are
    // inserted in.
    val out = LinkedHashMap<ShareFormat, String>()
    for (format in ShareFormat.entries) {
        // The ordinal picks the text; an ordinal outside 0..12 throws
        // NoWhenBranchMatchedException.
        val text = when (format.ordinal) {
            0 -> joined
            // Locale.ROOT keeps case mapping the same on every device, avoiding locale-specific
            // rules such as Turkish dotted and dotless i.
            1 -> joined.uppercase(Locale.ROOT)
            2 -> joined.lowercase(Locale.ROOT)
            // Only the sentence text of the pair is used; the range is dropped.
            3 -> findSelectionRange(word, sortedSpans).first
            4 -> word
            // Format 5 masks the sorted flat spans and format 6 masks all spans from every group.
            5 -> word.maskRanges(sortedSpans)
            6 -> word.maskRanges(allSpans)
            7 -> {
                // Wraps each valid span in "**". "a cat" with span (2, 3) becomes "a **cat**".
                // Each replacement makes builder four characters longer while spans keep offsets
                // into word, so the order from qz0(26.toByte()) decides which spans still land on
                // their text.
                val builder = StringBuilder(word)
                for (span in allSpans.sortedWith(qz0(26.toByte()))) {
                    val start = span.start
                    // Bounds are checked against word, not against the growing builder.
                    if (start >= 0 && span.length >= 0 && span.end <= word.length) {
                        val boldedText = word.substring(start, span.end)
                        builder.replace(start, span.end, "**$boldedText**")
                    }
                }
                builder.toString()
            }
            // One line per group, each made by the ms(word, 18.toByte()) transform.
            8 -> sortedGroups.joinToString("\n", transform = ms(word, 18.toByte()))
            9 -> {
                // Each occurrence's sentence, listed once.
                val sentences = ArrayList<String>()
                // Ranges already taken are remembered, so two spans in the same sentence list that
                // sentence only once.
                val seenRanges = ArrayList<TextSpan>()
                for (group in sortedGroups) {
                    for (span in group) {
                        val selection = findSelectionRange(word, listOf(span))
                        val sentence = selection.first
                        val range = selection.second
                        // A zero-length range is what findSelectionRange returns for an invalid
                        // span, so such spans add nothing.
                        if (range.length > 0 && !seenRanges.contains(range)) {
                            sentences.add(sentence)
                            seenRanges.add(range)
                        }
                    }
                }
                sentences.joinToString("\n")
            }
            // Numbers the non-blank sentences from 1. "Hi. Go." becomes "1. Hi. " and "2. Go." on
            // two lines; the trailing space stays because only the filter trims.
            10 -> splitSentences(word)
                .map { word.substring(it.start, it.end) }
                .filter { it.trim().isNotEmpty() }
                .mapIndexed { index, sentence -> "${index + 1}. $sentence" }
                .joinToString("\n")
            // A missing phonetic or definition gives an empty string, so every format still has an
            // entry.
            11 -> phonetic ?: ""
            12 -> definition ?: ""
            else -> throw NoWhenBranchMatchedException()
        }
        out[format] = text
    }
    return out
}

/**
 * Returns the sentences of [word] that the first and last of [spans] fall in, with their range.
 */
fun findSelectionRange(word: String, spans: List<TextSpan>): Pair3<String, TextSpan> {
    // Empty spans or an empty word give an empty sentence with range (0, 0).
    if (spans.isEmpty() || word.isEmpty()) return Pair3("", TextSpan(0, 0))

    val first = spans.first()
    val last = spans.last()
    // Only the first and last spans are checked, so the result assumes spans are ordered and those
    // two bound the whole selection.
    if (first.start < 0 || last.end > word.length) return Pair3("", TextSpan(0, 0))

    val sentences: List<TextSpan> = splitSentences(word)
    // A fallback that takes the whole word as one sentence.
    if (sentences.isEmpty()) return Pair3(word, TextSpan(0, word.length))

    // startIndex is the first selected character and endIndex the last one (end - 1), both clamped
    // into the word and endIndex never below startIndex. For "Hi. Go. Ok." with spans (1, 1) and
    // (5, 1): startIndex 1, endIndex 5.
    val startIndex = first.start.coerceIn(0, (word.length - 1).coerceAtLeast(0))
    val endIndex = (last.end - 1).coerceIn(startIndex, (word.length - 1).coerceAtLeast(0))
    // An index that lies in no sentence falls back to the first sentence for the start and the
    // last sentence for the end.
    val startSentence = sentences.firstOrNull { startIndex >= it.start && startIndex < it.end } ?: sentences.first()
    val endSentence = sentences.firstOrNull { endIndex >= it.start && endIndex < it.end } ?: sentences.last()

    // In the example, startSentence (0, 4) and endSentence (4, 4) merge into range 0..8, giving
    // "Hi. Go. " with TextSpan(0, 8). min and max keep this correct whichever sentence comes
    // first.
    val sentenceStart = min(startSentence.start, endSentence.start)
    val sentenceEnd = max(startSentence.end, endSentence.end)
    // The end is clamped to the word length and a negative length becomes 0 before the substring
    // is taken.
    val length = sentenceEnd.coerceAtMost(word.length) - sentenceStart
    val sentenceRange = TextSpan(sentenceStart, if (length >= 0) length else 0)
    return Pair3(word.substring(sentenceStart, sentenceRange.end), sentenceRange)
}

/**
 * Appends a label in parentheses: the first 8 characters of durationUs, or eight dashes when it is
 * null. "abc".quotedLabel("123456789") gives "abc(12345678)" and an empty receiver gives
 * "\"\"(--------)".
 */
fun String.quotedLabel(durationUs: String?): String {
    val label = durationUs?.take(8) ?: "--------"
    return if (isEmpty()) "\"\"($label)" else "$this($label)"
}

/**
 * Composable card that shows text with every range in bold, marks the selected topic's ranges with
 * highlight shapes, puts a count badge at the end of the topic's last range, and adds a read-aloud
 * control. Badge position and highlight rectangles need the text layout, so they stay null or
 * empty until layoutState holds one, and they are rebuilt whenever it changes.
 */
fun DetailContextCard(
    text: String,
    ranges: List<TaggedRange>,
    topicId: String?,
    topicCount: Int,
    readAloud: e92,
    onRangeTap: UnaryFunction,
    composer: j21,
    changed: Int,
) {
    composer.e0(1746126436)
    // Every parameter adds one of two bit values depending on its composer check, e.g. 4 or 2 for
    // text; later tests such as textFlag == 4 read these bits to decide which cached values to
    // rebuild.
    val changedBits = changed or (if (composer.f(text)) 4 else 2) or (if (composer.f(ranges)) 32 else 16) or
        (if (composer.f(topicId)) 256 else 128) or (if (composer.d(topicCount)) 2048 else 1024) or
        (if (composer.f(readAloud)) 16384 else 8192)
    val dirty = (if (composer.h(onRangeTap)) 131072 else 65536) or changedBits
    // When this check fails, the body is skipped and only composer.X() runs; the restart lambda at
    // the end is still set in both cases.
    if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
        val empty = n50.a
        // Every cached value below follows one pattern: it is built only when its keys changed or
        // the stored value is the empty marker, then handed to composer.m0. layoutState is created
        // once, holding null.
        var layoutSlot = composer.P()
        if (layoutSlot === empty) {
            layoutSlot = h54.y(null)
            composer.m0(layoutSlot)
        }
        val layoutState = layoutSlot as cz1
        val isDark = (composer.j(lu3.e) as nb4).l
        val feedback = composer.j(h60.l) as p41
        val textFlag = dirty and 0xe
        val rangesFlag = dirty and 0x70
        val textChanged = (textFlag == 4) or (rangesFlag == 32)
        var annotatedSlot = composer.P()
        // The annotated text is rebuilt only when text or ranges changed.
        if (textChanged || annotatedSlot === empty) {
            // Every range in the text is set in bold.
            val builder = StringBuilder(16)
            val styles = ArrayList<xg>()
            builder.append(text)
            for (range in ranges) {
                // Ranges are clamped into the text: with length 5, range (3, 9) becomes (3, 5) and
                // (7, 9) becomes (5, 5), which is empty and skipped by the next check.
                val start = range.start.coerceIn(0, text.length)
                val end = range.end.coerceIn(start, text.length)
                if (end > start) {
                    val bold = q01.l
                    val boldStyle = ja3(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65531)
                    styles.add(xg(boldStyle, start, end, 8))
                }
            }
            val content = builder.toString()
            val styleRanges = ArrayList<Any?>(styles.size)
            // Each style range is finished with the final text length before the annotated string
            // is made.
            for (index in 0 until styles.size) {
                styleRanges.add(styles[index].a(builder.length))
            }
            annotatedSlot = ah(content, styleRanges)
            composer.m0(annotatedSlot)
        }
        val annotatedText = annotatedSlot as ah
        // The layout is part of the keys, so the badge is recomputed once a layout result arrives
        // and each time it changes.
        val layoutChanged = composer.f(layoutState.value as ht3?) or (rangesFlag == 32)
        val topicFlag = dirty and 0x380
        val badgeKeysChanged = layoutChanged or (topicFlag == 256) or ((dirty and 0x1c00) == 2048)
        var badgeSlot = composer.P()
        if (badgeKeysChanged || badgeSlot === empty) {
            val layout = layoutState.value as ht3?
            badgeSlot = if (layout == null) {
                null
            } else if (topicCount > 0 && topicId != null) {
                // The badge sits at the end of the last range of the topic.
                val lastRange = ranges.lastOrNull { it.topic == topicId }
                if (lastRange != null) {
                    // The anchor is the last character of the topic's last range, clamped into the
                    // text: a range ending at 10 anchors at 9, and empty text anchors at 0.
                    val anchor = (lastRange.end - 1).coerceIn(0, (text.length - 1).coerceAtLeast(0))
                    // Any failure while reading the box from layout.b gives no badge instead of
                    // stopping composition.
                    runCatching {
                        val box = layout.b(anchor)
                        // x is box.c minus 2 and y is box.b minus 8, each rounded and floored at
                        // 0, then packed with x in the high 32 bits and y in the low 32 bits.
                        // box.c 40.6 and box.b 3 give x 39 and y 0.
                        val x = (box.c - 2.0f).roundToInt().coerceAtLeast(0)
                        val y = (box.b - 8.0f).roundToInt().coerceAtLeast(0)
                        wb1((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
                    }.getOrNull()
                } else {
                    null
                }
            } else {
                null
            }
            composer.m0(badgeSlot)
        }
        val badgePosition = badgeSlot as wb1?
        val highlightChanged = composer.f(layoutState.value as ht3?) or (rangesFlag == 32) or (topicFlag == 256)
        var highlightSlot = composer.P()
        if (highlightChanged || highlightSlot === empty) {
            val layout = layoutState.value as ht3?
            if (layout == null) {
                // Before a layout exists the highlight list is empty.
                highlightSlot = emptyList<Any?>()
            } else {
                val matching = ArrayList<TaggedRange>()
                // Only ranges whose topic equals topicId are kept; a null topic never matches.
                for (range in ranges) {
                    val topic = range.topic
                    if (topic != null && topic == topicId) {
                        matching.add(range)
                    }
                }
                // Rectangles are appended in um2(17.toByte()) order, one batch per range from
                // tt.L.
                val sorted = matching.sortedWith(um2(17.toByte()))
                val rects = ArrayList<Any?>()
                highlightSlot = rects
                for (range in sorted) {
                    rects.addAll(tt.L(layout, range.start, range.end))
                }
            }
            composer.m0(highlightSlot)
        }
        val highlights = highlightSlot as List<*>
        var pathSlot = composer.P()
        // The path object is created once and reused on every pass; only the effect below is given
        // new highlights.
        if (pathSlot === empty) {
            pathSlot = b73()
            composer.m0(pathSlot)
        }
        val highlightPath = pathSlot as b73
        var animatedSlot = composer.P()
        if (animatedSlot === empty) {
            animatedSlot = h54.y(null)
            composer.m0(animatedSlot)
        }
        val animatedHighlights = animatedSlot as cz1
        // The u70 effect is rebuilt when topic, path or highlight list changes and is started by
        // yt1.N with highlights and topicId as keys.
        val effectChanged = composer.h(topicId) or composer.h(highlightPath) or composer.h(highlights)
        var effectSlot = composer.P()
        if (effectChanged || effectSlot === empty) {
            val effect = u70(topicId, highlightPath, highlights, animatedHighlights, null, 0.toByte())
            composer.m0(effect)
            effectSlot = effect
        }
        yt1.N(highlights, topicId, effectSlot as r11, composer)
        // The highlight color depends on the theme; isDark is read from lu3.e.
        val highlightColor = if (isDark) BasicColors.b(0.85f, ws.j(4294956554L)) else ws.k(0.27f, 0.27f, 1.0f)
        var badgeAnimationSlot = composer.P()
        if (badgeAnimationSlot === empty) {
            // The badge animation starts at wb1(0L), which by the packing above is x 0 and y 0.
            val initialOffset = wb1(0L)
            val converter = nu3.s0
            badgeAnimationSlot = cf(initialOffset, converter, null, 12)
            composer.m0(badgeAnimationSlot)
        }
        val badgeAnimation = badgeAnimationSlot as cf
        var badgeVisibleSlot = composer.P()
        if (badgeVisibleSlot === empty) {
            badgeVisibleSlot = h54.y(false)
            composer.m0(badgeVisibleSlot)
        }
        val badgeVisible = badgeVisibleSlot as cz1
        // The ps effect is rebuilt whenever the badge position changes and is started by yt1.M
        // with that position as key.
        val badgeChanged = composer.f(badgePosition) or composer.h(badgeAnimation)
        var badgeEffectSlot = composer.P()
        if (badgeChanged || badgeEffectSlot === empty) {
            badgeEffectSlot = ps(badgePosition, badgeAnimation, badgeVisible, null, 9.toByte())
            composer.m0(badgeEffectSlot)
        }
        yt1.M(badgeEffectSlot as r11, composer, badgePosition)
        val base = kw1.a
        // The column fills the full width and carries the "detail_column_card" tag; its node is
        // set up below by storing measure policy, locals, hash and modifier in that order through
        // ni.E, ni.D, ni.F and ni.C, a sequence repeated for the box and the badge.
        val cardModifier = yt1.w0(SizeKt.d(base, 1.0f), "detail_context_card")
        val columnPolicy = ColumnPolicyFactory.a(o54.d, ni.t, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnModifier = jy.I(composer, cardModifier)
        composer.g0()
        val inserting = composer.S
        val factory = ai1.W
        if (inserting) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        val setPolicy = ni.E
        gb2.B(setPolicy, composer, columnPolicy)
        val setLocals = ni.D
        gb2.B(setLocals, composer, columnLocals)
        val setHash = ni.F
        gb2.B(setHash, composer, columnHash)
        val setHashIfNeeded = ni.G
        gb2.x(composer, setHashIfNeeded)
        val setModifier = ni.C
        gb2.B(setModifier, composer, columnModifier)
        val boxModifier = SizeKt.d(base, 1.0f)
        val topStart = ni.h
        val boxPolicy = ju.c(topStart, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxNodeModifier = jy.I(composer, boxModifier)
        composer.g0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        gb2.B(setPolicy, composer, boxPolicy)
        gb2.B(setLocals, composer, boxLocals)
        gi2.r(boxHash, composer, setHash, composer, setHashIfNeeded)
        gb2.B(setModifier, composer, boxNodeModifier)
        val typography = q24.a
        val textStyle = eo2.a(
            gu3.a((composer.j(typography) as o24).j, 0L, vm2.L(17), null, null, 0L, null, vm2.L(26), null, 0,
                16646141),
            composer,
        )
        val textColor = (composer.j(ColorSchemeKt.a) as d20).q
        val textModifier = SizeKt.d(base, 1.0f)
        // The draw lambda is rebuilt when ranges, theme, path or highlight color change.
        val drawChanged = (rangesFlag == 32) or composer.g(isDark) or composer.h(highlightPath) or
            composer.e(highlightColor)
        var drawSlot = composer.P()
        if (drawChanged || drawSlot === empty) {
            drawSlot = uj2(ranges, isDark, highlightPath, layoutState, highlightColor)
            composer.m0(drawSlot)
        }
        val drawnModifier = cd1.S(textModifier, drawSlot as UnaryFunction)
        // The tap handler is rebuilt when ranges, topic, feedback or onRangeTap change; the
        // pointer input also takes ranges and topicId as keys, so its gesture handling restarts
        // when they change.
        val tapChanged = (rangesFlag == 32) or (topicFlag == 256) or composer.h(feedback) or
            ((dirty and 0x70000) == 131072)
        var tapSlot = composer.P()
        if (tapChanged || tapSlot === empty) {
            tapSlot = dm2(ranges, topicId, feedback, onRangeTap, layoutState)
            composer.m0(tapSlot)
        }
        val tappableModifier = PointerInputKt.b(drawnModifier, ranges, topicId, tapSlot as PointerInputEventHandler)
        var layoutCallbackSlot = composer.P()
        if (layoutCallbackSlot === empty) {
            // The layout callback is built once with layoutState; since that holder never changes
            // for this slot, the callback never needs rebuilding.
            layoutCallbackSlot = ho2(layoutState, 22.toByte())
            composer.m0(layoutCallbackSlot)
        }
        et3.c(annotatedText, tappableModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
            layoutCallbackSlot as UnaryFunction, textStyle, composer, 0, 12582912, 131064)
        // The badge is shown only with a positive count and a known position.
        if (topicCount > 0 && badgePosition != null) {
            composer.d0(-937954485)
            // Counts above 99 are capped in the label: 150 shows "99+" and 7 shows "7".
            val badgeLabel = if (topicCount > 99) "99+" else topicCount.toString()
            val offsetChanged = composer.h(badgeAnimation)
            var offsetSlot = composer.P()
            if (offsetChanged || offsetSlot === empty) {
                offsetSlot = ew1(badgeAnimation, 1.toByte())
                composer.m0(offsetSlot)
            }
            val badgeModifier = yt1.w0(
                cd1.a0(ka.h(o54.F(offsetSlot as UnaryFunction), ws.j(4287532691L), RoundedCornerShapes.a(8.0f)), 5.0f, 1.0f),
                "detail_topic_count_badge",
            )
            val badgePolicy = ju.c(topStart, false)
            val badgeHash = java.lang.Long.hashCode(composer.T)
            val badgeLocals = composer.l()
            val badgeNodeModifier = jy.I(composer, badgeModifier)
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            gb2.B(setPolicy, composer, badgePolicy)
            gb2.B(setLocals, composer, badgeLocals)
            gi2.r(badgeHash, composer, setHash, composer, setHashIfNeeded)
            gb2.B(setModifier, composer, badgeNodeModifier)
            val badgeStyle = gu3.a((composer.j(typography) as o24).o, 0L, vm2.L(10), q01.k, null, 0L, null, 0L,
                null, 0, 16777209)
            et3.b(badgeLabel, null, BasicColors.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 384, 0,
                131066)
            // Ends the badge node, then the badge group; the else branch opens and closes a
            // separate empty group so both paths keep the same structure.
            composer.q(true)
            composer.q(false)
        } else {
            composer.d0(-937225086)
            composer.q(false)
        }
        // Ends the box that holds the text and badge, so the read-aloud control below is placed in
        // the column after it.
        composer.q(true)
        val centerEnd = ni.v
        // The read-aloud control sits at the center end with 8 of horizontal padding; its flags
        // pass on the text bits and part of the readAloud bits from dirty.
        gb2.b(text, readAloud, "detail_read_aloud", o54.G(g61(centerEnd), 8.0f, 0.0f), composer,
            textFlag or 0x180 or ((dirty shr 9) and 0x70), 0)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    // The restart lambda ks captures every argument, so the card can be composed again on its own
    // with the same inputs.
    if (scope != null) {
        scope.d = ks(text, ranges, topicId, topicCount, readAloud, onRangeTap, changed)
    }
}

/**
 * Chip with an optional icon decoded from the action's bytes and a one-line label; tapping it
 * calls onClick.
 */
fun QuickActionChip(action: QuickAction, onClick: NullaryFunction, composer: j21, changed: Int) {
    composer.e0(-808234150)
    val dirty = changed or (if (composer.h(action)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val id = action.id
        val iconBytes = action.icon
        val iconChanged = composer.f(id) or composer.f(iconBytes)
        var iconSlot = composer.P()
        // The decoded icon is cached under id and the icon bytes, so the bytes are decoded again
        // only when one of them changes.
        if (iconChanged || iconSlot === n50.a) {
            // An empty or undecodable icon shows no image.
            iconSlot = iconBytes?.takeIf { it.isNotEmpty() }?.let { bytes ->
                runCatching {
                    // decodeByteArray returns null for data it cannot decode and runCatching turns
                    // any thrown error into null, so both give a chip without an icon.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { sb(it) }
                }.getOrNull()
            }
            composer.m0(iconSlot)
        }
        val icon = iconSlot as sb?
        val base = kw1.a
        // Height 38 with corner radius 19, half the height, gives fully rounded ends.
        val chipShape = tt.s(SizeKt.e(base, 38.0f), RoundedCornerShapes.a(19.0f))
        val colors = ColorSchemeKt.a
        // Start padding is 8 with an icon and 14 without one; end padding is always 14.
        val chipModifier = cd1.d0(
            li4.B(ka.h(chipShape, (composer.j(colors) as d20).r, nu3.g0), false, null, ClickableRole(0), onClick, 11),
            if (icon != null) 8.0f else 14.0f,
            0.0f,
            14.0f,
            0.0f,
            10,
        )
        val centerVertically = ni.r
        val rowPolicy = RowMeasurePolicies.a(o54.b, centerVertically, composer, 48)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowModifier = jy.I(composer, chipModifier)
        composer.g0()
        if (composer.S) {
            composer.k(ai1.W)
        } else {
            composer.p0()
        }
        gb2.B(ni.E, composer, rowPolicy)
        gb2.B(ni.D, composer, rowLocals)
        gb2.B(ni.F, composer, rowHash)
        gb2.x(composer, ni.G)
        gb2.B(ni.C, composer, rowModifier)
        if (icon != null) {
            composer.d0(421826827)
            // The icon is a 22 by 22 square with corner radius 5, followed by a 7-wide spacer
            // before the label.
            ws.p(icon, null, tt.s(SizeKt.m(base, 22.0f), RoundedCornerShapes.a(5.0f)), composer, 48, 248)
            r82.b(composer, SizeKt.q(base, 7.0f))
            composer.q(false)
        } else {
            composer.d0(422096868)
            composer.q(false)
        }
        // A missing label is shown as empty text so the chip keeps its shape.
        val label = action.label ?: ""
        val labelStyle = gu3.a((composer.j(q24.a) as o24).k, 0L, vm2.L(14), q01.j, null, 0L, null, 0L, null, 0,
            16777209)
        et3.b(label, null, (composer.j(colors) as d20).q, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle,
            composer, 0, 24576, 114682)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        // ol2 captures the arguments so the chip can be composed again on its own.
        scope.d = ol2(action, onClick, changed, 20.toByte())
    }
}

/**
 * Chip with a settings icon and an optional label; tapping it calls onClick. Only label is checked
 * for changes, so onClick is not part of the skip test.
 */
fun ManageQuickActionsChip(label: String?, onClick: NullaryFunction, composer: j21, changed: Int) {
    composer.e0(389484202)
    val dirty = changed or (if (composer.f(label)) 4 else 2)
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val base = kw1.a
        // Same 38-high, 19-radius pill as QuickActionChip, with 10 of horizontal padding.
        val chipModifier = cd1.b0(
            li4.B(tt.s(SizeKt.e(base, 38.0f), RoundedCornerShapes.a(19.0f)), false, null, ClickableRole(0), onClick, 11),
            10.0f,
            0.0f,
            2,
        )
        val centerVertically = ni.r
        val rowPolicy = RowMeasurePolicies.a(o54.b, centerVertically, composer, 48)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowModifier = jy.I(composer, chipModifier)
        composer.g0()
        if (composer.S) {
            composer.k(ai1.W)
        } else {
            composer.p0()
        }
        gb2.B(ni.E, composer, rowPolicy)
        gb2.B(ni.D, composer, rowLocals)
        gb2.B(ni.F, composer, rowHash)
        gb2.x(composer, ni.G)
        gb2.B(ni.C, composer, rowModifier)
        // The icon's content description comes from R.string.detail_menu_manage_quick_actions.
        val description = h92.O(R.string.detail_menu_manage_quick_actions, composer)
        val colors = ColorSchemeKt.a
        dt.v(R.drawable.ic_settings, description, null, 20.0f, (composer.j(colors) as d20).s, composer, 3072, 4)
        // A null label leaves just the icon; otherwise a 6-wide spacer and the label follow.
        if (label != null) {
            composer.d0(466901577)
            r82.b(composer, SizeKt.q(base, 6.0f))
            val labelStyle = (composer.j(q24.a) as o24).k
            et3.b(label, null, (composer.j(colors) as d20).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                composer, dirty and 0xe, 0, 131066)
            composer.q(false)
        } else {
            composer.d0(467135100)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = dt1(label, onClick, changed)
    }
}

// Builds the semantics node of the first semantics modifier node found in the layout node's chain.
fun createSemanticsNode(layoutNode: ai1, mergingEnabled: Boolean): u13 {
    // Starts at layoutNode.J.g, cast to mw1.
    var node: mw1? = layoutNode.J.g as mw1
    var found: mw1? = null
    // The search runs only if bit 8 is set in this first node's h; otherwise found stays null and
    // the found!! below throws NullPointerException, so callers must pass a layout node whose
    // chain holds an s13.
    if ((node!!.h and 8) != 0) {
        // Walks along j while bit 8 of h stays set, checking each node that has bit 8 in g.
        outer@ while (node != null) {
            if ((node.g and 8) != 0) {
                var current: mw1? = node
                var pending: gz1? = null
                while (current != null) {
                    // The first s13 reached ends both loops.
                    if (current is s13) {
                        found = current
                        break@outer
                    }
                    // For a di0 node, its children are reached from t through j, and only those
                    // with bit 8 in g are counted.
                    if ((current.g and 8) != 0 && current is di0) {
                        var child: mw1? = current.t
                        var count = 0
                        while (child != null) {
                            if ((child.g and 8) != 0) {
                                count++
                                if (count == 1) {
                                    // The first matching child replaces current directly.
                                    current = child
                                } else {
                                    // From the second matching child on, current and every further
                                    // match go into pending, created with room for 16.
                                    if (pending == null) {
                                        pending = gz1(arrayOfNulls<mw1>(16))
                                    }
                                    if (current != null) {
                                        pending.b(current)
                                        current = null
                                    }
                                    pending.b(child)
                                }
                            }
                            child = child.j
                        }
                        // Exactly one match: the loop goes on with that child and leaves pending
                        // alone.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Otherwise the next node to check comes from tt.N(pending).
                    current = tt.N(pending)
                }
            }
            if ((node.h and 8) == 0) {
                break
            }
            node = node.j
        }
    }
    val semanticsModifier = found!!
    val modifierNode = semanticsModifier.e
    val configuration = layoutNode.w()
    // A layout node with no configuration gets a fresh p13.
    val resolvedConfiguration = configuration ?: p13()
    return u13(modifierNode, mergingEnabled, layoutNode, resolvedConfiguration)
}

/**
 * Root composable of the word detail screen. It collects the view model's state and pager flows,
 * keeps one state holder per dialog and sheet, lays out the main and side content in one scrolling
 * column or in two columns, draws the top bar and page bar above that, and then composes every
 * dialog whose flag is set.
 */
fun WordDetailScreen(
    viewModel: WordDetailViewModel,
    onBack: NullaryFunction,
    onOpenTag: r11,
    modifier: nw1,
    decks: List<*>,
    reviewSettings: ReviewSettings?,
    onOverlayChanged: UnaryFunction,
    composer: j21,
    changed: Int,
) {
    // Flags passed to mainContent and sideContent when both are placed in the single column.
    val columnFlags = 54
    // session is read from the view model on each pass and decides whether review-now and the
    // pending-review sheet are offered.
    val session = viewModel.session
    composer.e0(-1743534619)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or
        (if (composer.h(onOpenTag)) 256 else 128) or 0xc00 or (if (composer.f(decks)) 16384 else 8192) or
        (if (composer.f(reviewSettings)) 131072 else 65536)
    val resolvedModifier: nw1
    // When the skip test fails, the body does not run and the incoming modifier is passed to the
    // restart lambda unchanged.
    if (composer.U(dirty and 1, (0x92493 and dirty) != 599186)) {
        val empty = n50.a
        var leavingSlot = composer.P()
        // The leaving flag starts false and is shared with g4, which wraps onBack; handleBack is
        // rebuilt when onBack changes.
        if (leavingSlot === empty) {
            leavingSlot = h54.y(false)
            composer.m0(leavingSlot)
        }
        val leaving = leavingSlot as cz1
        val backChanged = (dirty and 0x70) == 32
        var backSlot = composer.P()
        if (backChanged || backSlot === empty) {
            backSlot = g4(onBack, leaving, 10.toByte())
            composer.m0(backSlot)
        }
        val handleBack = backSlot as NullaryFunction
        var highlightSlot = composer.P()
        // Each dialog holder below is created once holding false and read twice: by overlayOpen
        // and by its own dialog block further down.
        if (highlightSlot === empty) {
            highlightSlot = h54.y(false)
            composer.m0(highlightSlot)
        }
        val showHighlightDialog = highlightSlot as cz1
        var topicDialogSlot = composer.P()
        if (topicDialogSlot === empty) {
            topicDialogSlot = h54.y(false)
            composer.m0(topicDialogSlot)
        }
        val showTopicDialog = topicDialogSlot as cz1
        var spanEditorSlot = composer.P()
        if (spanEditorSlot === empty) {
            spanEditorSlot = h54.y(false)
            composer.m0(spanEditorSlot)
        }
        val showSpanEditor = spanEditorSlot as cz1
        var reviewDialogSlot = composer.P()
        if (reviewDialogSlot === empty) {
            reviewDialogSlot = h54.y(false)
            composer.m0(reviewDialogSlot)
        }
        val showReviewDialog = reviewDialogSlot as cz1
        var deleteDialogSlot = composer.P()
        if (deleteDialogSlot === empty) {
            deleteDialogSlot = h54.y(false)
            composer.m0(deleteDialogSlot)
        }
        val showDeleteDialog = deleteDialogSlot as cz1
        val context = composer.j(la.b) as Context
        // state and pager are collected from the view model's flows; all reads of them go through
        // detailState and pageNavigation.
        val state = wc2.e(viewModel.stateFlow, composer)
        val pager = wc2.e(viewModel.pagerFlow, composer)
        val pronunciationUnavailable = h92.O(R.string.detail_pronunciation_unavailable, composer)
        val copiedMessage = h92.O(R.string.detail_copied_to_clipboard, composer)
        val speechChanged = composer.h(context) or composer.f(pronunciationUnavailable)
        var speechSlot = composer.P()
        // f92 receives the context and the unavailable message; its result goes to g33.G, and the
        // cached lambda is rebuilt when the context or that message changes.
        if (speechChanged || speechSlot === empty) {
            speechSlot = f92(context, pronunciationUnavailable, 3.toByte())
            composer.m0(speechSlot)
        }
        val speech = g33.G(speechSlot as NullaryFunction, composer)
        // The trimmed title is both a key and an argument of the eu2 effect, so the effect
        // restarts when the title changes.
        val titleText = detailState(state).title.trim()
        val speakChanged = composer.h(speech) or composer.f(titleText)
        var speakSlot = composer.P()
        if (speakChanged || speakSlot === empty) {
            speakSlot = eu2(speech, titleText, null)
            composer.m0(speakSlot)
        }
        yt1.M(speakSlot as r11, composer, titleText)
        val readAloud = h92.H(composer)
        val contextText = detailState(state).entry?.context ?: ""
        val readAloudChanged = composer.h(readAloud)
        var readAloudSlot = composer.P()
        if (readAloudChanged || readAloudSlot === empty) {
            readAloudSlot = du2(readAloud, null, 1.toByte())
            composer.m0(readAloudSlot)
        }
        // The du2 effect built with readAloud is keyed on the entry's context text, so it restarts
        // when that text changes.
        yt1.M(readAloudSlot as r11, composer, contextText)
        var moreMenuSlot = composer.P()
        if (moreMenuSlot === empty) {
            moreMenuSlot = h54.y(false)
            composer.m0(moreMenuSlot)
        }
        val showMoreMenu = moreMenuSlot as cz1
        var tagDialogSlot = composer.P()
        if (tagDialogSlot === empty) {
            tagDialogSlot = h54.y(false)
            composer.m0(tagDialogSlot)
        }
        val showTagDialog = tagDialogSlot as cz1
        var tagManagerSlot = composer.P()
        if (tagManagerSlot === empty) {
            tagManagerSlot = h54.y(false)
            composer.m0(tagManagerSlot)
        }
        val showTagManager = tagManagerSlot as cz1
        var notesDialogSlot = composer.P()
        if (notesDialogSlot === empty) {
            notesDialogSlot = h54.y(false)
            composer.m0(notesDialogSlot)
        }
        val showNotesDialog = notesDialogSlot as cz1
        var resetDialogSlot = composer.P()
        if (resetDialogSlot === empty) {
            resetDialogSlot = h54.y(false)
            composer.m0(resetDialogSlot)
        }
        val showResetDialog = resetDialogSlot as cz1
        var editDialogSlot = composer.P()
        if (editDialogSlot === empty) {
            editDialogSlot = h54.y(false)
            composer.m0(editDialogSlot)
        }
        val showEditDialog = editDialogSlot as cz1
        var editDraftSlot = composer.P()
        if (editDraftSlot === empty) {
            // The edit draft starts empty and is passed to sideContent and to the top-bar actions.
            editDraftSlot = h54.y("")
            composer.m0(editDraftSlot)
        }
        val editDraft = editDraftSlot as cz1
        var analysisDialogSlot = composer.P()
        if (analysisDialogSlot === empty) {
            analysisDialogSlot = h54.y(false)
            composer.m0(analysisDialogSlot)
        }
        val showAnalysisDialog = analysisDialogSlot as cz1
        var analysisSlot = composer.P()
        if (analysisSlot === empty) {
            // analysis and resultText start as null; a non-null resultText opens the result dialog
            // and counts as an open overlay.
            analysisSlot = h54.y(null)
            composer.m0(analysisSlot)
        }
        val analysis = analysisSlot as cz1
        var resultTextSlot = composer.P()
        if (resultTextSlot === empty) {
            resultTextSlot = h54.y(null)
            composer.m0(resultTextSlot)
        }
        val resultText = resultTextSlot as cz1
        var sourceDialogSlot = composer.P()
        if (sourceDialogSlot === empty) {
            sourceDialogSlot = h54.y(false)
            composer.m0(sourceDialogSlot)
        }
        val showSourceDialog = sourceDialogSlot as cz1
        var pendingReviewSlot = composer.P()
        if (pendingReviewSlot === empty) {
            // A word stored here opens the pending-review sheet when session and reviewSettings
            // are also present.
            pendingReviewSlot = h54.y(null)
            composer.m0(pendingReviewSlot)
        }
        val pendingReviewWord = pendingReviewSlot as cz1
        val notice = li4.f0(composer)
        val backLabel = h92.O(R.string.navigate_back, composer)
        val speakLabel = h92.O(R.string.detail_speak, composer)
        val moreLabel = h92.O(R.string.home_more_menu, composer)
        // Top and bottom insets feed the content padding and the page bar's bottom padding.
        val topInset = ka.e(h54.f(composer).f, composer).d()
        val bottomInset = ka.e(h54.f(composer).e, composer).c()
        var shareSheetSlot = composer.P()
        if (shareSheetSlot === empty) {
            shareSheetSlot = h54.y(false)
            composer.m0(shareSheetSlot)
        }
        val showShareSheet = shareSheetSlot as cz1
        var shareTargetSlot = composer.P()
        if (shareTargetSlot === empty) {
            shareTargetSlot = h54.y(null)
            composer.m0(shareTargetSlot)
        }
        val shareTarget = shareTargetSlot as cz1
        // A loaded state without an entry means the word is gone.
        val missing = detailState(state).isLoaded && detailState(state).entry == null
        // The yh effect gets missing and handleBack and is keyed on missing, so it restarts when
        // the entry appears or disappears.
        val missingChanged = composer.g(missing) or composer.f(handleBack)
        var missingSlot = composer.P()
        if (missingChanged || missingSlot === empty) {
            missingSlot = yh(missing, handleBack, null)
            composer.m0(missingSlot)
        }
        yt1.M(missingSlot as r11, composer, missing)
        // True while any dialog, menu, sheet, notice, result text, pending word or share target is
        // showing. Its status is handed to onOverlayChanged through ud2, keyed on overlayOpen so
        // the effect restarts each time the flag flips.
        val overlayOpen = (showHighlightDialog.value as Boolean) || (showTopicDialog.value as Boolean) ||
            (showSpanEditor.value as Boolean) || (showReviewDialog.value as Boolean) ||
            (showDeleteDialog.value as Boolean) || (showMoreMenu.value as Boolean) ||
            (showTagDialog.value as Boolean) || (showTagManager.value as Boolean) ||
            (showNotesDialog.value as Boolean) || (showResetDialog.value as Boolean) ||
            (showEditDialog.value as Boolean) || (showAnalysisDialog.value as Boolean) ||
            (resultText.value as String?) != null || (showSourceDialog.value as Boolean) ||
            (pendingReviewWord.value as String?) != null || (notice.value as Notice?) != null ||
            (showShareSheet.value as Boolean) || getOptionalString(shareTarget) != null
        val overlayChanged = composer.g(overlayOpen)
        var overlaySlot = composer.P()
        if (overlayChanged || overlaySlot === empty) {
            overlaySlot = ud2(onOverlayChanged, overlayOpen, null)
            composer.m0(overlaySlot)
        }
        yt1.M(overlaySlot as r11, composer, overlayOpen)
        var disposeSlot = composer.P()
        if (disposeSlot === empty) {
            // k4 is built once, so it keeps the first onOverlayChanged it was given; it is passed
            // to yt1.G with the key y34.a.
            disposeSlot = k4(onOverlayChanged, 8.toByte())
            composer.m0(disposeSlot)
        }
        yt1.G(y34.a, disposeSlot as UnaryFunction, composer)
        val base = kw1.a
        val fillModifier = SizeKt.c(base)
        // The root box fills the screen with the color-scheme value n as background, and its node
        // is set up in the same policy, locals, hash, modifier order as elsewhere.
        val rootModifier = ka.i((composer.j(ColorSchemeKt.a) as d20).n, fillModifier)
        val rootPolicy = ju.c(ni.h, false)
        val rootHash = java.lang.Long.hashCode(ws.P(composer))
        val rootLocals = composer.z()
        val rootNodeModifier = jy.I(composer, rootModifier)
        composer.g0()
        val inserting = composer.D()
        val factory = ai1.W
        if (inserting) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        val setPolicy = ni.E
        gb2.B(setPolicy, composer, rootPolicy)
        val setLocals = ni.D
        gb2.B(setLocals, composer, rootLocals)
        val setHash = ni.F
        gb2.B(setHash, composer, rootHash)
        val setHashIfNeeded = ni.G
        gb2.x(composer, setHashIfNeeded)
        val setModifier = ni.C
        gb2.B(setModifier, composer, rootNodeModifier)
        // One scroll state serves both layouts.
        val scrollState = nu3.t(composer)
        // More than one page turns on the page bar and the larger bottom padding.
        val hasPages = detailState(state).pages.size > 1
        val wide = a24.G(composer)
        // mainContent and sideContent are built once here and either placed side by side by a24.n
        // with 20 between them, or stacked in one scrolling column.
        val mainContent = vs.W(
            -379668545,
            l33(readAloud, state, viewModel, notice, showTagDialog, showReviewDialog, showSourceDialog, context,
                copiedMessage, resultText, showNotesDialog),
            composer,
        )
        val sideContent = vs.W(
            -835377903,
            lf4(wide, state, editDraft, showEditDialog, showShareSheet, context, copiedMessage, viewModel, analysis,
                showAnalysisDialog, speakLabel, speech, titleText, shareTarget, showDeleteDialog),
            composer,
        )
        // Room below the content for the page bar when there are several pages.
        val bottomPadding = if (hasPages) 96.0f else 32.0f
        // With topInset 24, bottomInset 16 and several pages, the padding is 20 left and right, 84
        // top and 112 bottom.
        val contentPadding = g72(20.0f, topInset + 56.0f + 4.0f, 20.0f, bottomInset + bottomPadding)
        if (wide) {
            composer.d0(-1411472943)
            a24.n(scrollState, contentPadding, yt1.w0(SizeKt.c(base), "detail_two_columns"), 20.0f, mainContent,
                sideContent, composer, 224640)
            composer.t()
        } else {
            composer.d0(-1411133152)
            val columnModifier = cd1.Y(nu3.x(SizeKt.c(base), scrollState), contentPadding)
            val columnPolicy = ColumnPolicyFactory.a(o54.d, ni.t, composer, 0)
            val columnHash = java.lang.Long.hashCode(ws.P(composer))
            val columnLocals = composer.z()
            val columnNodeModifier = jy.I(composer, columnModifier)
            composer.g0()
            if (composer.D()) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            gb2.B(setPolicy, composer, columnPolicy)
            gb2.B(setLocals, composer, columnLocals)
            gi2.r(columnHash, composer, setHash, composer, setHashIfNeeded)
            gb2.B(setModifier, composer, columnNodeModifier)
            val columnScope = p20.a
            mainContent.c(columnScope, composer, columnFlags)
            sideContent.c(columnScope, composer, columnFlags)
            composer.s()
            composer.t()
        }
        composer.d0(-1846624336)
        val title = detailState(state).title
        // A blank title shows R.string.detail_title.
        val displayTitle = if (title.isBlank()) h92.O(R.string.detail_title, composer) else title
        composer.t()
        val topCenter = ni.i
        // The top bar is added after the content inside the same box, so it is drawn above the
        // content, aligned top center.
        dt.i(
            displayTitle,
            nu.a.a(base, topCenter),
            vs.W(-377801372, jw0(backLabel, handleBack, 1.toByte()), composer),
            vs.W(
                -1713175101,
                mf4(speakLabel, speech, titleText, moreLabel, showMoreMenu, state, showTopicDialog,
                    showHighlightDialog, showTagDialog, showSpanEditor, editDraft, showEditDialog, showReviewDialog,
                    showNotesDialog, showResetDialog),
                composer,
            ),
            false,
            null,
            composer,
            3456,
            48,
        )
        val navigation = pageNavigation(pager)
        // The page bar needs both several pages and non-null navigation; its callbacks are rebuilt
        // when the viewModel bits or the viewModel itself change.
        if (hasPages && navigation != null) {
            composer.d0(-1404076436)
            val pageIndex = detailState(state).pageIndex
            val pageCount = detailState(state).pages.size
            val viewModelFlag = dirty and 0xe
            val selectChanged = viewModelFlag == 4 || composer.h(viewModel)
            var selectSlot = composer.P()
            if (selectChanged || selectSlot === empty) {
                selectSlot = qf4(viewModel)
                composer.m0(selectSlot)
            }
            val onSelectPage = selectSlot as UnaryFunction
            val previousChanged = viewModelFlag == 4 || composer.h(viewModel)
            var previousSlot = composer.P()
            if (previousChanged || previousSlot === empty) {
                previousSlot = ff4(viewModel, 2.toByte())
                composer.m0(previousSlot)
            }
            val onPrevious = previousSlot as NullaryFunction
            val nextChanged = viewModelFlag == 4 || composer.h(viewModel)
            var nextSlot = composer.P()
            if (nextChanged || nextSlot === empty) {
                nextSlot = ff4(viewModel, 3.toByte())
                composer.m0(nextSlot)
            }
            dx0.a(pageIndex, pageCount, navigation, onSelectPage, onPrevious, nextSlot as NullaryFunction,
                cd1.d0(base, 0.0f, 0.0f, 0.0f, bottomInset, 7), composer, 0)
            composer.t()
        } else {
            composer.d0(-1403623805)
            composer.t()
        }
        composer.s()
        // Every dialog block from here on opens its own group, with a different key for the shown
        // and hidden branch, so the structure stays the same whether or not the dialog is open.
        if (showDeleteDialog.value as Boolean) {
            composer.d0(1724934785)
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showDeleteDialog, 17.toByte())
                composer.m0(dismissSlot)
            }
            ka.a(dismissSlot as NullaryFunction, vs.W(1854500082, ol2(viewModel, showDeleteDialog, 22.toByte()), composer), null,
                vs.W(1977781748, l2(showDeleteDialog, 29.toByte()), composer), bd1.T, null, null, 0L, 0L, 0L, 0L,
                null, composer, 199734, 16340)
            composer.t()
        } else {
            composer.d0(1725576733)
            composer.t()
        }
        val dialogContext = detailState(state).entry?.context ?: ""
        // The highlight dialog also needs non-empty context text; with an empty context the flag
        // stays set but nothing is shown.
        if ((showHighlightDialog.value as Boolean) && dialogContext.length > 0) {
            composer.d0(1725697447)
            val groups = detailState(state).spanGroups()
            val spanLists = groups.map { it.second }
            val saveChanged = (dirty and 0xe) == 4 || composer.h(viewModel)
            var saveSlot = composer.P()
            if (saveChanged || saveSlot === empty) {
                saveSlot = gf4(viewModel, showHighlightDialog, 2.toByte())
                composer.m0(saveSlot)
            }
            val onSave = saveSlot as UnaryFunction
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = kf4(showHighlightDialog, 3.toByte())
                composer.m0(dismissSlot)
            }
            dt.a(dialogContext, spanLists, onSave, dismissSlot as NullaryFunction, composer, 3072)
            composer.t()
        } else {
            composer.d0(1725995357)
            composer.t()
        }
        val topicId = detailState(state).topic?.id
        // Besides non-empty context, the topic dialog needs a topic id. Groups [(A, [s1]), (B,
        // [s2, s3])] with topic B give topicSpans [s2, s3] and otherSpans [s1].
        if ((showTopicDialog.value as Boolean) && dialogContext.length > 0 && topicId != null) {
            composer.d0(1726146141)
            val groups = detailState(state).spanGroups()
            val topicGroup = groups.firstOrNull { it.first == topicId }
            val topicSpans = topicGroup?.second ?: emptyList()
            val otherGroups = groups.filter { it.first != topicId }
            val otherSpans = otherGroups.flatMap { it.second }
            val viewModelFlag = dirty and 0xe
            val saveChanged = (viewModelFlag == 4 || composer.h(viewModel)) or composer.f(handleBack)
            var saveSlot = composer.P()
            if (saveChanged || saveSlot === empty) {
                saveSlot = ik3(viewModel, handleBack, showTopicDialog, 7.toByte())
                composer.m0(saveSlot)
            }
            val onSave = saveSlot as UnaryFunction
            val removeChanged = (viewModelFlag == 4 || composer.h(viewModel)) or composer.f(handleBack)
            var removeSlot = composer.P()
            if (removeChanged || removeSlot === empty) {
                removeSlot = nf4(viewModel, handleBack, showTopicDialog, 1.toByte())
                composer.m0(removeSlot)
            }
            val onRemove = removeSlot as NullaryFunction
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = kf4(showTopicDialog, 12.toByte())
                composer.m0(dismissSlot)
            }
            dt.t(dialogContext, topicSpans, otherSpans, onSave, onRemove, dismissSlot as NullaryFunction, composer, 196608)
            composer.t()
        } else {
            composer.d0(1726791933)
            composer.t()
        }
        if ((showSpanEditor.value as Boolean) && dialogContext.length > 0) {
            composer.d0(1726863388)
            val groups = detailState(state).spanGroups()
            val spanLists = groups.map { it.second }
            val viewModelFlag = dirty and 0xe
            // The span editor's save handler is also keyed on groups, so it always captures the
            // current span groups.
            val saveChanged = (viewModelFlag == 4 || composer.h(viewModel)) or composer.h(groups) or
                composer.f(handleBack)
            var saveSlot = composer.P()
            if (saveChanged || saveSlot === empty) {
                val onSave = ve(viewModel, groups, handleBack, showSpanEditor, 16.toByte())
                composer.m0(onSave)
                saveSlot = onSave
            }
            val onSave = saveSlot as r11
            val removeChanged = (viewModelFlag == 4 || composer.h(viewModel)) or composer.f(handleBack)
            var removeSlot = composer.P()
            if (removeChanged || removeSlot === empty) {
                removeSlot = nf4(viewModel, handleBack, showSpanEditor, 2.toByte())
                composer.m0(removeSlot)
            }
            val onRemove = removeSlot as NullaryFunction
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showSpanEditor, 20.toByte())
                composer.m0(dismissSlot)
            }
            tt.a(dialogContext, spanLists, onSave, onRemove, dismissSlot as NullaryFunction, composer, 24576)
            composer.t()
        } else {
            composer.d0(1727417885)
            composer.t()
        }
        // The review dialog needs reviewSettings; summary is null without a record, and
        // onReviewNow is null without a session.
        if ((showReviewDialog.value as Boolean) && reviewSettings != null) {
            composer.d0(1727495571)
            val record = detailState(state).record
            val summary = if (record != null) {
                ReviewSummary(record.id, record.addedAt, record.text, record.meaning, detailState(state).reviewStreak,
                    detailState(state).reviewTotal)
            } else {
                null
            }
            val selectChanged = (dirty and 0xe) == 4 || composer.h(viewModel)
            var selectSlot = composer.P()
            if (selectChanged || selectSlot === empty) {
                selectSlot = gf4(viewModel, showReviewDialog, 0.toByte())
                composer.m0(selectSlot)
            }
            val onSelect = selectSlot as UnaryFunction
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showReviewDialog, 21.toByte())
                composer.m0(dismissSlot)
            }
            val onDismiss = dismissSlot as NullaryFunction
            val onReviewNow: UnaryFunction?
            if (session != null) {
                composer.d0(1728036707)
                var reviewNowSlot = composer.P()
                if (reviewNowSlot === empty) {
                    reviewNowSlot = e4(showReviewDialog, pendingReviewWord, 13.toByte())
                    composer.m0(reviewNowSlot)
                }
                onReviewNow = reviewNowSlot as UnaryFunction
                composer.t()
            } else {
                composer.d0(1728191769)
                composer.t()
                onReviewNow = null
            }
            val shifted = dirty shr 9
            val reviewFlags = 0x6000 or (shifted and 0x70)
            vm2.l(summary, decks, reviewSettings, onSelect, onDismiss, onReviewNow, composer,
                reviewFlags or (shifted and 0x380))
            composer.t()
        } else {
            composer.d0(1728243229)
            composer.t()
        }
        val pendingWord = pendingReviewWord.value as String?
        if (pendingWord != null && session != null && reviewSettings != null) {
            composer.d0(1728399035)
            val database = viewModel.database
            val currentSession = viewModel.session
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(pendingReviewWord, 22.toByte())
                composer.m0(dismissSlot)
            }
            s93.a(pendingWord, database, currentSession, reviewSettings, dismissSlot as NullaryFunction, null, null, composer,
                0x6240 or ((dirty shr 6) and 0x1c00), 96)
            composer.t()
        } else {
            composer.d0(1728677725)
            composer.t()
        }
        val taggedRanges = detailState(state).taggedRanges
        val currentTopicId = detailState(state).topic?.id
        // Cached on the tagged ranges and the current topic id; with no topic, the list is empty.
        val topicRangesChanged = composer.f(taggedRanges) or composer.f(currentTopicId)
        var topicRangesSlot = composer.P()
        if (topicRangesChanged || topicRangesSlot === empty) {
            val selectedTopic = detailState(state).topic?.id
            val matching = ArrayList<TaggedRange>()
            for (range in detailState(state).taggedRanges) {
                if (selectedTopic != null && range.topic == selectedTopic) {
                    matching.add(range)
                }
            }
            composer.m0(matching)
            topicRangesSlot = matching
        }
        val topicRanges = topicRangesSlot as List<*>
        if (showTagDialog.value as Boolean) {
            composer.d0(1729070712)
            val tagContext = detailState(state).entry?.context ?: ""
            val tags = detailState(state).tags
            val tagColors = detailState(state).tagColors
            var manageSlot = composer.P()
            if (manageSlot === empty) {
                manageSlot = je3(showTagManager, 23.toByte())
                composer.m0(manageSlot)
            }
            val onManage = manageSlot as NullaryFunction
            // The open handler is rebuilt only when the onOpenTag bits in dirty show a change.
            val openChanged = (dirty and 0x380) == 256
            var openSlot = composer.P()
            if (openChanged || openSlot === empty) {
                openSlot = ol2(onOpenTag, showTagDialog, 21.toByte())
                composer.m0(openSlot)
            }
            val onOpen = openSlot as r11
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showTagDialog, 24.toByte())
                composer.m0(dismissSlot)
            }
            zz3.e(tagContext, topicRanges, tags, tagColors, onManage, onOpen, dismissSlot as NullaryFunction, composer, 1597440)
            composer.t()
        } else {
            composer.d0(1729752061)
            composer.t()
        }
        if (showTagManager.value as Boolean) {
            composer.d0(1729808760)
            val managerContext = detailState(state).entry?.context ?: ""
            val tagGroups = detailState(state).tagGroups
            val viewModelFlag = dirty and 0xe
            // The tag manager handlers are hf4 with selectors 0, 1 and 2 plus an ml2 rename
            // handler, all rebuilt when viewModel changes.
            val firstChanged = viewModelFlag == 4 || composer.h(viewModel)
            var firstSlot = composer.P()
            if (firstChanged || firstSlot === empty) {
                firstSlot = hf4(viewModel, 0.toByte())
                composer.m0(firstSlot)
            }
            val firstAction = firstSlot as UnaryFunction
            val secondChanged = viewModelFlag == 4 || composer.h(viewModel)
            var secondSlot = composer.P()
            if (secondChanged || secondSlot === empty) {
                secondSlot = hf4(viewModel, 1.toByte())
                composer.m0(secondSlot)
            }
            val secondAction = secondSlot as UnaryFunction
            val renameChanged = viewModelFlag == 4 || composer.h(viewModel)
            var renameSlot = composer.P()
            if (renameChanged || renameSlot === empty) {
                renameSlot = ml2(viewModel, 19.toByte())
                composer.m0(renameSlot)
            }
            val renameAction = renameSlot as s11
            val thirdChanged = viewModelFlag == 4 || composer.h(viewModel)
            var thirdSlot = composer.P()
            if (thirdChanged || thirdSlot === empty) {
                thirdSlot = hf4(viewModel, 2.toByte())
                composer.m0(thirdSlot)
            }
            val thirdAction = thirdSlot as UnaryFunction
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showTagManager, 25.toByte())
                composer.m0(dismissSlot)
            }
            zz3.i(managerContext, topicRanges, tagGroups, firstAction, secondAction, renameAction, thirdAction,
                dismissSlot as NullaryFunction, composer, 12582912)
            composer.t()
        } else {
            composer.d0(1730459357)
            composer.t()
        }
        if (showNotesDialog.value as Boolean) {
            composer.d0(1730536299)
            val notesText = detailState(state).entry?.context
            // Without context text the notes dialog receives no NoteContext, only the notes list.
            val noteContext = if (notesText != null) {
                NoteContext(notesText, detailState(state).taggedRanges, detailState(state).topic?.id,
                    detailState(state).record?.text, detailState(state).record?.meaning,
                    detailState(state).record?.notes)
            } else {
                null
            }
            val notes = detailState(state).notes
            val viewModelFlag = dirty and 0xe
            val addChanged = viewModelFlag == 4 || composer.h(viewModel)
            var addSlot = composer.P()
            if (addChanged || addSlot === empty) {
                addSlot = hf4(viewModel, 3.toByte())
                composer.m0(addSlot)
            }
            val onAdd = addSlot as UnaryFunction
            val editChanged = viewModelFlag == 4 || composer.h(viewModel)
            var editSlot = composer.P()
            if (editChanged || editSlot === empty) {
                editSlot = f13(viewModel, 13.toByte())
                composer.m0(editSlot)
            }
            val onEdit = editSlot as r11
            val removeChanged = viewModelFlag == 4 || composer.h(viewModel)
            var removeSlot = composer.P()
            if (removeChanged || removeSlot === empty) {
                removeSlot = hf4(viewModel, 4.toByte())
                composer.m0(removeSlot)
            }
            val onRemove = removeSlot as UnaryFunction
            // The generate handler is also rebuilt when the reviewSettings bits change, since s51
            // captures reviewSettings.
            val generateChanged = (viewModelFlag == 4 || composer.h(viewModel)) or
                ((0x70000 and dirty) == 131072)
            var generateSlot = composer.P()
            if (generateChanged || generateSlot === empty) {
                generateSlot = s51(viewModel, reviewSettings, 1.toByte())
                composer.m0(generateSlot)
            }
            val onGenerate = generateSlot as t11
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showNotesDialog, 26.toByte())
                composer.m0(dismissSlot)
            }
            bd1.s(notes, noteContext, onAdd, onEdit, onRemove, onGenerate, dismissSlot as NullaryFunction, composer, 1572928)
            composer.t()
        } else {
            composer.d0(1731752925)
            composer.t()
        }
        if (showEditDialog.value as Boolean) {
            composer.d0(1731798247)
            val editContext = detailState(state).entry?.context ?: ""
            // The edit dialog starts from the current draft text.
            val draft = getStringState(editDraft)
            val viewModelFlag = dirty and 0xe
            val saveChanged = viewModelFlag == 4 || composer.h(viewModel)
            var saveSlot = composer.P()
            if (saveChanged || saveSlot === empty) {
                saveSlot = gf4(viewModel, showEditDialog, 1.toByte())
                composer.m0(saveSlot)
            }
            val onSave = saveSlot as UnaryFunction
            val removeChanged = viewModelFlag == 4 || composer.h(viewModel)
            var removeSlot = composer.P()
            if (removeChanged || removeSlot === empty) {
                removeSlot = if4(viewModel, showEditDialog, 0.toByte())
                composer.m0(removeSlot)
            }
            val onRemove = removeSlot as NullaryFunction
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showEditDialog, 27.toByte())
                composer.m0(dismissSlot)
            }
            tt.j(editContext, topicRanges, draft, onSave, onRemove, dismissSlot as NullaryFunction, composer, 196608)
            composer.t()
        } else {
            composer.d0(1732280669)
            composer.t()
        }
        if (showAnalysisDialog.value as Boolean) {
            composer.d0(1732328781)
            // The analysis result can be null; retry and apply are rebuilt when the result
            // changes.
            val result = analysisResult(analysis)
            val analysisTitle = detailState(state).title
            val viewModelFlag = dirty and 0xe
            val retryChanged = (viewModelFlag == 4 || composer.h(viewModel)) or composer.h(result)
            var retrySlot = composer.P()
            if (retryChanged || retrySlot === empty) {
                retrySlot = ik3(viewModel, result, showAnalysisDialog, 6.toByte())
                composer.m0(retrySlot)
            }
            val onRetry = retrySlot as UnaryFunction
            val applyChanged = composer.h(result) or (viewModelFlag == 4 || composer.h(viewModel))
            var applySlot = composer.P()
            if (applyChanged || applySlot === empty) {
                applySlot = rz3(result, viewModel, showAnalysisDialog, 4.toByte())
                composer.m0(applySlot)
            }
            val onApply = applySlot as NullaryFunction
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showAnalysisDialog, 28.toByte())
                composer.m0(dismissSlot)
            }
            vs.c(result, analysisTitle, onRetry, onApply, dismissSlot as NullaryFunction, composer, 24584)
            composer.t()
        } else {
            composer.d0(1732836189)
            composer.t()
        }
        if (showResetDialog.value as Boolean) {
            composer.d0(1732898685)
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = je3(showResetDialog, 29.toByte())
                composer.m0(dismissSlot)
            }
            // The reset confirmation's confirm action kt3 receives viewModel, handleBack and the
            // dialog flag.
            ka.a(dismissSlot as NullaryFunction, vs.W(256677340, kt3(viewModel, handleBack, showResetDialog, 2.toByte()), composer),
                null, vs.W(743751066, jf4(showResetDialog, 0.toByte()), composer), bd1.W, bd1.X, null, 0L, 0L, 0L,
                0L, null, composer, 1772598, 16276)
            composer.t()
        } else {
            composer.d0(1733821245)
            composer.t()
        }
        val currentResult = resultText.value as String?
        if (currentResult != null) {
            composer.d0(1733935635)
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = kf4(resultText, 0.toByte())
                composer.m0(dismissSlot)
            }
            ka.a(dismissSlot as NullaryFunction,
                vs.W(541813243, WeightAxisSetting(context, currentResult, copiedMessage, resultText, 1.toByte()), composer), null,
                vs.W(1028886969, jf4(resultText, 1.toByte()), composer), bd1.a0,
                vs.W(1759497558, t5(currentResult, 7.toByte()), composer), null, 0L, 0L, 0L, 0L, null, composer,
                1772598, 16276)
            composer.t()
        } else {
            composer.d0(1734837053)
            composer.t()
        }
        val currentNotice = notice.value as Notice?
        if (currentNotice == null) {
            composer.d0(1734854195)
            composer.t()
        } else {
            composer.d0(1734854196)
            // The notice's dismiss lambda is rebuilt when the notice holder changes.
            val noticeChanged = composer.f(notice)
            var dismissSlot = composer.P()
            if (noticeChanged || dismissSlot === empty) {
                dismissSlot = kf4(notice, 1.toByte())
                composer.m0(dismissSlot)
            }
            li4.r(currentNotice, dismissSlot as NullaryFunction, composer, 8)
            composer.t()
        }
        val source = detailState(state).source
        val record = detailState(state).record
        // The source dialog needs a record; canReview decides which actions no2 offers, and both
        // session and reviewSettings must exist.
        if ((showSourceDialog.value as Boolean) && record != null) {
            composer.d0(1735140326)
            val canReview = session != null && reviewSettings != null
            var dismissSlot = composer.P()
            if (dismissSlot === empty) {
                dismissSlot = kf4(showSourceDialog, 2.toByte())
                composer.m0(dismissSlot)
            }
            ka.a(dismissSlot as NullaryFunction, vs.W(826949146, kt3(source, context, showSourceDialog, 3.toByte()), composer),
                null, vs.W(1314022872, WeightAxisSetting(source, context, copiedMessage, showSourceDialog), composer),
                vs.W(1801096598, f13(record, 14.toByte()), composer),
                vs.W(2044633461,
                    no2(source, canReview, record, showSourceDialog, pendingReviewWord, showReviewDialog), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276)
            composer.t()
        } else {
            composer.d0(1737807101)
            composer.t()
        }
        // When the body runs, base rather than the incoming modifier is handed to the restart
        // lambda.
        resolvedModifier = base
    } else {
        composer.X()
        resolvedModifier = modifier
    }
    val scope = composer.u()
    // ht0 captures all arguments so the screen can be composed again on its own.
    scope?.e(ht0(viewModel, onBack, onOpenTag, resolvedModifier, decks, reviewSettings, onOverlayChanged, changed))
}

fun detailState(state: cz1): WordDetailState {
    // The holder must hold a WordDetailState; any other type throws ClassCastException.
    return state.value as WordDetailState
}

fun pageNavigation(state: cz1): PageNavigation? {
    // null means no page navigation is available, which hides the page bar.
    return state.value as PageNavigation?
}

fun analysisResult(state: cz1): AnalysisResult? {
    // null is passed to the analysis dialog as is.
    return state.value as AnalysisResult?
}

suspend fun animateDecay(
    scrollScope: iz2,
    initialVelocity: Float,
    animationState: pg,
    decaySpec: if0,
    onDelta: n73,
): lg {
    // remaining is handed to wd2 together with initialVelocity and is read after r82.k returns.
    val remaining = SharedFloat()
    // moving is true when animationState.a() reads a non-zero number.
    val moving = (animationState.a() as Number).toFloat() != 0.0f
    r82.k(animationState, decaySpec, moving, wd2(initialVelocity, remaining, scrollScope, onDelta, 1.toByte()))
    // The first value is initialVelocity minus remaining.e: 1000 and 200 give 800.
    return lg(initialVelocity - remaining.e, animationState)
}

// Scrolls by delta; stops the animation when the scroll is cancelled or falls short by more than half a pixel.
fun applyScrollDelta(animationScope: ng, scrollScope: iz2, onDelta: n73, delta: Float) {
    // A cancelled scroll counts as 0 consumed and stops the animation right away.
    val consumed = try {
        scrollScope.a(delta)
    } catch (_: CancellationException) {
        animationScope.a()
        0.0f
    }
    // onDelta always gets the consumed amount, including 0 after cancellation.
    onDelta.i(consumed)
    // Delta 10 with 9.2 consumed differs by 0.8 and stops the animation; 9.6 consumed differs by
    // 0.4 and lets it continue.
    if (abs(delta - consumed) > 0.5f) {
        animationScope.a()
    }
}

suspend fun ScrollOffsetState.animateScrollBy(value: Float, animationSpec: ov0): Float {
    // Same pattern as scrollBy, with cz2 carrying the target value and the animation spec.
    val consumed = SharedFloat()
    e(jz1.Default, cz2(value, animationSpec, consumed, null))
    return consumed.e
}

suspend fun animateToTarget(
    scrollScope: iz2,
    target: Float,
    limit: Float,
    animationState: pg,
    animationSpec: og,
    onDelta: UnaryFunction,
): lg {
    val consumed = SharedFloat()
    // The starting velocity is read before r82.l runs, so the clamp below compares against it.
    val initialVelocity = (animationState.a() as Number).toFloat()
    val moving = (animationState.a() as Number).toFloat() != 0.0f
    // limit and consumed go into wd2, which is passed to r82.l.
    r82.l(animationState, target, animationSpec, moving, wd2(limit, consumed, scrollScope, onDelta, 2.toByte()))
    // The final velocity is clamped to the starting one before being stored in a new state from
    // bd1.H with value 0.0f.
    val velocity = clampVelocity((animationState.a() as Number).toFloat(), initialVelocity)
    // The first value is the part of target not taken up: target 300 with 300 consumed gives 0.
    return lg(target - consumed.e, bd1.H(animationState, 0.0f, velocity, 29))
}

fun throwIfNull(value: Any?, message: String) {
    // Only null throws; any other value, including an empty string, passes.
    if (value == null) {
        throw NullPointerException(message)
    }
}

// Keeps the velocity from exceeding the initial velocity in its direction.
fun clampVelocity(velocity: Float, initialVelocity: Float): Float {
    // A zero starting velocity always gives 0, whatever the current value.
    if (initialVelocity == 0.0f) {
        return 0.0f
    }
    // Starting at 500, 650 gives 500 while -100 passes unchanged; starting at -500, -700 gives
    // -500. Only overshoot in the starting direction is capped.
    if (if (initialVelocity > 0.0f) velocity > initialVelocity else velocity < initialVelocity) {
        return initialVelocity
    }
    return velocity
}

fun copyToClipboard(context: Context, text: String, message: String) {
    // "clipboard" is the value of Context.CLIPBOARD_SERVICE; a null or other service means nothing
    // is copied.
    val manager = context.getSystemService("clipboard") as? ClipboardManager
    manager?.setPrimaryClip(ClipData.newPlainText("wordcollect", text))
    // The toast shows in every case, even when no clip could be set.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

// Joins the span texts, with "..." where letters or digits lie between two spans and a space otherwise.
fun joinSpanTexts(text: String, spans: List<TextSpan>): String {
    // An empty list gives an empty string. In "a big red cat", spans "big" (2, 3) and "cat" (10,
    // 3) have " red " between them and give "big...cat", while "big" and "red" (6, 3) have only a
    // space and give "big red".
    if (spans.isEmpty()) return ""
    val builder = StringBuilder()
    var previous: TextSpan? = null
    for ((index, span) in spans.withIndex()) {
        val start = span.start
        // Any span with a negative start or length, or ending past the text, makes the whole
        // result empty.
        if (start < 0 || span.length < 0 || span.end > text.length) {
            return ""
        }
        val part = text.substring(start, span.end)
        if (index != 0) {
            if (previous == null) {
                continue
            }
            val previousEnd = previous.end
            // A span starting before the previous one ends, i.e. overlapping or out of order, also
            // makes the result empty, so spans must be sorted and disjoint.
            if (previousEnd < 0 || start < previousEnd || start > text.length) {
                return ""
            }
            val gap = text.substring(previousEnd, start)
            // Only letters or digits in the gap count; punctuation or whitespace alone give a
            // single space.
            builder.append(if (gap.any { it.isLetterOrDigit() }) "..." else " ")
            builder.append(part)
        } else {
            builder.append(part)
        }
        previous = span
    }
    return builder.toString()
}

fun areEqualLongs(first: Long, second: Long): Boolean = first == second

suspend fun dh2.sendCommand(command: String) {
    // The command is forwarded to a with an e80 built from fixed arguments.
    a(command, e80(2, null, 24.toByte()))
}

/**
 * Scans forward from startIndex and returns the index of the first '\n', or sequence.length when
 * there is none. For "ab\ncd", startIndex 0 gives 2 and startIndex 3 gives 5. A startIndex at or
 * past the length gives the length, and a negative one fails on the first read.
 */
fun findLineEnd(sequence: CharSequence, startIndex: Int): Int {
    for (index in startIndex until sequence.length) {
        if (sequence[index] == '\n') return index
    }
    return sequence.length
}
