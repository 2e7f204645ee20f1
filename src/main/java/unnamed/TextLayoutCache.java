/*
 * Turns a text request into a wrapped StaticLayout with bold spans, highlight rectangles and
 * underline segments, and keeps both the full result and its pixel height. buildLayout first looks
 * in layoutCache while locked on it, builds on a miss, stores the result and records the height in
 * the heights map. measureHeight reads that map first and builds a layout only when no height is
 * there. The constructor can preload heights from a versioned binary file, so a height may be
 * known before any layout for it has been built.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.StyleSpan;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TextLayoutCache
{
    /** Read by EllipsisIndentSpan before it measures (the first commit gives it no other use); it holds nothing. */
    public static final ThreadLocal threadLocal = new ThreadLocal();
    /**
     * Holds the file of stored heights. It is null when no file was given or flag bit 1 is set,
     * and then the constructor reads nothing.
     */
    public final File file;
    /**
     * Holds full layout results keyed by LayoutCacheKey and is created with a size of 64 or 256.
     * Every get and put on it happens while synchronized on this object.
     */
    public final LayoutLruCache layoutCache;
    /**
     * Holds heights in pixels keyed by LayoutKey2. It is filled from the file and by buildLayout
     * and measureHeight, and it is used without a lock.
     */
    public final ConcurrentHashMap<LayoutKey2, Integer> heights;

    /**
     * Flag bit 2 selects 256 cached layouts instead of 64. Stored heights load only when the
     * backing file exists as a regular file.
     */
    public TextLayoutCache(File file, int flags) {
        File backing = (file == null || (flags & 1) != 0) ? null : file;
        int maxEntries = (flags & 2) != 0 ? 256 : 64;
        this.file = backing;
        this.layoutCache = new LayoutLruCache(maxEntries);
        this.heights = new ConcurrentHashMap<>();
        if (backing != null && backing.isFile()) {
            // Stored heights: format version, entry count, then one key and height per entry
            try (DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(backing), 8192))) {
                // A file of any version other than 3 is ignored, and heights stays empty.
                int version = input.readInt();
                if (version != 3) {
                    return;
                }

                // The stored count is clamped to 0..50000, so a negative count reads nothing.
                int count = CursorUtil.clamp(input.readInt(), 0, 50_000);
                for (int i = 0; i < count; i++) {
                    // Key fields come in the same order measureHeight builds them: persistent id,
                    // text hash, spans hash, width, text size bits, style key and line spacing
                    // bits.
                    LayoutKey2 key = new LayoutKey2(
                            input.readUTF(),
                            input.readInt(),
                            input.readInt(),
                            input.readInt(),
                            input.readInt(),
                            input.readUTF(),
                            input.readInt()
                    );
                    int height = input.readInt();
                    // Heights of zero or below are skipped. A truncated or unreadable file stops
                    // the read in the catch below, and entries already loaded stay.
                    if (height > 0) {
                        heights.put(key, height);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The layout cache key uses request.id, while the height recorded at the end uses
     * persistentId, so that it matches the key measureHeight builds.
     */
    public final TextLayoutResult buildLayout(TextRequest request, int widthPx, float density, TextStyle style) {
        // A width below 1, including 0 and negatives, is treated as 1.
        int safeWidth = Math.max(1, widthPx);
        int textSizeBits = Float.floatToIntBits(style.textSize);
        int spansHash = hashSpans(request.spans, request.focusMatch);
        LayoutCacheKey key = new LayoutCacheKey(
                request.id,
                request.text.hashCode(),
                spansHash,
                safeWidth,
                textSizeBits,
                style.styleKey,
                Float.floatToIntBits(style.lineSpacingExtra)
        );

        TextLayoutResult cached;
        // Only the lookup is locked. Two threads that miss the same key both build a layout, and
        // the later put replaces the earlier one.
        synchronized (layoutCache) {
            cached = (TextLayoutResult) layoutCache.get(key);
        }
        if (cached != null) {
            return cached;
        }

        float textSizePx = style.textSize;
        float lineSpacingMultiplier = style.lineSpacingExtra;
        Typeface typeface = style.typeface;

        // Padding is 12 dp at the left and top and 14 dp at the bottom. With density 3 and width
        // 1080, the left padding is 36 and the wrap width is 1080 - 72 = 1008. A width under twice
        // the padding wraps at 1.
        float padX = 12.0f * density;
        float padY = 12.0f * density;
        float bottomPad = 14.0f * density;

        int paddingLeft = AnimateUtils.round(padX);
        int paddingTop = AnimateUtils.round(padY);
        int paddingBottom = AnimateUtils.round(bottomPad);
        int wrapWidth = Math.max(1, safeWidth - (paddingLeft << 1));

        String text = request.text;
        TextSpan focusMatch = request.focusMatch;
        List<TextSpan> spans = request.spans;

        int textLen = text.length();
        SpannableString spannable = new SpannableString(text);
        // Each span is clamped into the text and skipped when empty. It is shown bold with the
        // style's bold typeface when one is set, and otherwise with a bold StyleSpan.
        for (TextSpan span : spans) {
            int start = CursorUtil.clamp(span.start, 0, textLen);
            int end = CursorUtil.clamp(span.end(), start, textLen);
            if (end <= start) {
                continue;
            }

            Typeface bold = style.boldTypeface;
            Object spanStyle = (bold != null)
                    ? new CustomTypefaceSpan(bold)
                    : new StyleSpan(Typeface.BOLD);
            spannable.setSpan(spanStyle, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The focus match is made bold the same way, after the regular spans.
        if (focusMatch != null) {
            int start = CursorUtil.clamp(focusMatch.start, 0, textLen);
            int end = CursorUtil.clamp(focusMatch.end(), start, textLen);
            if (end > start) {
                Typeface bold = style.boldTypeface;
                Object spanStyle = (bold != null)
                        ? new CustomTypefaceSpan(bold)
                        : new StyleSpan(Typeface.BOLD);
                spannable.setSpan(spanStyle, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // A custom typeface turns on font mode. Font mode or a positive lineSpacingExtra places
        // highlights and underlines around the baseline instead of by the line's bounds. The
        // indent span applies only in font mode.
        boolean fontMode = (typeface != null);
        boolean usesBaseline = fontMode || lineSpacingMultiplier > 0.0f;
        if (fontMode) {
            float indent = style.indent;
            if (indent > 0.0f && textLen > 0) {
                int indentPx = AnimateUtils.round(indent);
                spannable.setSpan(new PaddingSpan(indentPx), 0, textLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint paint = new TextPaint(1);
        paint.setTextSize(textSizePx);
        paint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);

        // Without a typeface, 0.11764706 times the text size is added as extra spacing, for
        // example 4 px at size 34. lineSpacingExtra is added on top of that, and the multiplier
        // stays 1.
        float extraSpacingPx = fontMode ? 0.0f : textSizePx * 0.11764706f;
        StaticLayout layout = StaticLayout.Builder
                .obtain(spannable, 0, textLen, paint, wrapWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(extraSpacingPx + lineSpacingMultiplier, 1.0f)
                .setIncludePad(false)
                .build();

        // Rectangles are made per line, so a span that wraps over three lines gives up to three
        // rectangles.
        List<HighlightRect> highlights = new ArrayList<>();
        for (TextSpan span : spans) {
            int start = CursorUtil.clamp(span.start, 0, textLen);
            int end = CursorUtil.clamp(span.end(), start, textLen);
            if (end <= start) {
                continue;
            }

            int layoutTextLen = layout.getText().length();
            if (layoutTextLen == 0 || end <= start) {
                continue;
            }

            // Offsets are clamped to the layout's text so that at least one character is covered.
            // The last line is found from highlightEnd - 1, the last covered character.
            int highlightStart = CursorUtil.clamp(start, 0, layoutTextLen - 1);
            int highlightEnd = CursorUtil.clamp(end, highlightStart + 1, layoutTextLen);
            int lineStart = layout.getLineForOffset(highlightStart);
            int lineEnd = layout.getLineForOffset(highlightEnd - 1);
            if (lineStart > lineEnd) {
                continue;
            }

            for (int line = lineStart; ; line++) {
                int rawStart = layout.getLineStart(line);
                int rawEnd = layout.getLineVisibleEnd(line);
                // The run ends at the line's visible end, so whitespace trailing at a wrap is not
                // highlighted.
                int runStart = Math.max(highlightStart, rawStart);
                int runEnd = Math.min(highlightEnd, rawEnd);
                if (runEnd > runStart) {
                    float x1 = layout.getPrimaryHorizontal(runStart);
                    // When the run reaches the line's end, the line's right edge is used, and an
                    // x2 equal to x1 falls back to it as well. Taking min and max keeps left
                    // before right for right-to-left text.
                    float x2 = (runEnd < layout.getLineEnd(line))
                            ? layout.getPrimaryHorizontal(runEnd)
                            : layout.getLineRight(line);
                    if (x2 == x1) {
                        x2 = layout.getLineRight(line);
                    }

                    float left = Math.min(x1, x2);
                    float right = Math.max(x1, x2);
                    float top;
                    float bottom;
                    if (right <= left) {
                        // no-op
                    } else {
                        top = layout.getLineTop(line);
                        bottom = layout.getLineBottom(line);
                        // In baseline mode the rectangle spans from 0.28 below to 0.36 times the
                        // text size around the baseline, so at size 40 it runs from baseline-11.2
                        // to baseline+14.4. Otherwise it covers the lower half of the line.
                        if (usesBaseline) {
                            top = layout.getLineBaseline(line) - (textSizePx * 0.28f);
                            bottom = layout.getLineBaseline(line) + (textSizePx * 0.36f);
                        } else {
                            top = (top + bottom) * 0.5f;
                        }
                        highlights.add(new HighlightRect(left, top, right, bottom, span.kind));
                    }
                }
                if (line == lineEnd) {
                    break;
                }
            }
        }

        List<UnderlineSegment> underlines = new ArrayList<>();
        List<TextSpan> phraseSpans = new ArrayList<>();
        // Only PhraseToken spans get underlines.
        for (TextSpan span : spans) {
            if (span.kind == HighlightKind.PhraseToken) {
                phraseSpans.add(span);
            }
        }

        // Phrase tokens sharing a group are underlined as one continuous range
        Map<String, List<TextSpan>> segmentGroups = new LinkedHashMap<>();
        for (TextSpan phraseSpan : phraseSpans) {
            String groupKey = phraseSpan.groupId;
            // The key falls back from groupId to phraseId to "start:length", so ungrouped tokens
            // with equal start and length share one underline. LinkedHashMap keeps the groups in
            // the order first seen.
            if (groupKey == null) {
                groupKey = phraseSpan.phraseId;
                if (groupKey == null) {
                    groupKey = phraseSpan.start + ":" + phraseSpan.length;
                }
            }
            List<TextSpan> group = segmentGroups.get(groupKey);
            if (group == null) {
                group = Strings.createListFor(segmentGroups, groupKey);
            }
            group.add(phraseSpan);
        }

        // Each group runs from its smallest start to its largest end(), gaps included. Segments at
        // 5..8 and 10..14 give one range, 5..14, which is then split per line as the highlights
        // are.
        for (List<TextSpan> segments : segmentGroups.values()) {
            Integer start = null;
            for (TextSpan segment : segments) {
                int offset = segment.start;
                if (start == null || start.compareTo(offset) > 0) {
                    start = offset;
                }
            }
            if (start == null) {
                continue;
            }

            int start2 = CursorUtil.clamp(start, 0, textLen);
            Integer end = null;
            for (TextSpan segment : segments) {
                int segmentEnd = segment.end();
                if (end == null || end.compareTo(segmentEnd) < 0) {
                    end = segmentEnd;
                }
            }
            if (end == null) {
                continue;
            }

            int end2 = CursorUtil.clamp(end, start2, textLen);
            if (end2 <= start2) {
                continue;
            }

            int layoutTextLen = layout.getText().length();
            if (layoutTextLen == 0 || end2 <= start2) {
                continue;
            }

            int highlightStart = CursorUtil.clamp(start2, 0, layoutTextLen - 1);
            int highlightEnd = CursorUtil.clamp(end2, highlightStart + 1, layoutTextLen);
            int lineStart = layout.getLineForOffset(highlightStart);
            int lineEnd = layout.getLineForOffset(highlightEnd - 1);
            if (lineStart > lineEnd) {
                continue;
            }

            for (int line = lineStart; ; line++) {
                int rawStart = layout.getLineStart(line);
                int rawEnd = layout.getLineVisibleEnd(line);
                int runStart = Math.max(highlightStart, rawStart);
                int runEnd = Math.min(highlightEnd, rawEnd);
                if (runEnd > runStart) {
                    float x1 = layout.getPrimaryHorizontal(runStart);
                    float x2 = (runEnd < layout.getLineEnd(line))
                            ? layout.getPrimaryHorizontal(runEnd)
                            : layout.getLineRight(line);
                    if (x2 == x1) {
                        x2 = layout.getLineRight(line);
                    }

                    float left = Math.min(x1, x2);
                    float right = Math.max(x1, x2);
                    if (right <= left) {
                        // no-op
                    } else {
                        layout.getLineTop(line);
                        float lineBottom = layout.getLineBottom(line);
                        // The underline sits 1 dp above the highlight bottom in baseline mode, or
                        // 1 dp above the line bottom otherwise. It is flagged false as a phrase
                        // underline.
                        float yBase = usesBaseline
                                ? layout.getLineBaseline(line) + (textSizePx * 0.36f)
                                : lineBottom;
                        underlines.add(new UnderlineSegment(left, right, yBase - (1.0f * density), false));
                    }
                }
                if (line == lineEnd) {
                    break;
                }
            }
        }

        // The focus match gets its own underline at the same height, flagged true so it can be
        // told apart from phrase underlines.
        if (focusMatch != null) {
            int start = CursorUtil.clamp(focusMatch.start, 0, textLen);
            int end = CursorUtil.clamp(focusMatch.end(), start, textLen);
            if (end > start) {
                int layoutTextLen = layout.getText().length();
                if (layoutTextLen != 0 && end > start) {
                    int highlightStart = CursorUtil.clamp(start, 0, layoutTextLen - 1);
                    int highlightEnd = CursorUtil.clamp(end, highlightStart + 1, layoutTextLen);
                    int lineStart = layout.getLineForOffset(highlightStart);
                    int lineEnd = layout.getLineForOffset(highlightEnd - 1);
                    if (lineStart <= lineEnd) {
                        for (int line = lineStart; ; line++) {
                            int rawStart = layout.getLineStart(line);
                            int rawEnd = layout.getLineVisibleEnd(line);
                            int runStart = Math.max(highlightStart, rawStart);
                            int runEnd = Math.min(highlightEnd, rawEnd);
                            if (runEnd > runStart) {
                                float x1 = layout.getPrimaryHorizontal(runStart);
                                float x2 = (runEnd < layout.getLineEnd(line))
                                        ? layout.getPrimaryHorizontal(runEnd)
                                        : layout.getLineRight(line);
                                if (x2 == x1) {
                                    x2 = layout.getLineRight(line);
                                }

                                float left = Math.min(x1, x2);
                                float right = Math.max(x1, x2);
                                if (right <= left) {
                                    // no-op
                                } else {
                                    layout.getLineTop(line);
                                    float lineBottom = layout.getLineBottom(line);
                                    float yBase = usesBaseline
                                            ? layout.getLineBaseline(line) + (textSizePx * 0.36f)
                                            : lineBottom;
                                    underlines.add(new UnderlineSegment(left, right, yBase - (1.0f * density), true));
                                }
                            }
                            if (line == lineEnd) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The vertical padding is added to the layout height: a 200 px layout at density 3 gives
        // 200 + 36 + 42 = 278.
        int heightPx = Math.max(1, layout.getHeight() + paddingTop + paddingBottom);
        TextLayoutResult result = new TextLayoutResult(
                layout,
                highlights,
                underlines,
                heightPx,
                paddingLeft,
                paddingTop
        );

        synchronized (layoutCache) {
            layoutCache.put(key, result);
        }

        // The height is also stored under the persistentId key, so a later measureHeight with the
        // same inputs can return it without building.
        LayoutKey2 heightKey = new LayoutKey2(
                request.persistentId,
                request.text.hashCode(),
                spansHash,
                safeWidth,
                textSizeBits,
                style.styleKey,
                Float.floatToIntBits(style.lineSpacingExtra)
        );
        heights.put(heightKey, heightPx);
        return result;
    }

    /**
     * Returns a stored height when there is one, including heights loaded from the file. Otherwise
     * it builds the full layout, which also fills layoutCache.
     */
    public final int measureHeight(TextRequest request, int widthPx, float density, TextStyle style) {
        int safeWidth = Math.max(1, widthPx);
        int textSizeBits = Float.floatToIntBits(style.textSize);
        int spansHash = hashSpans(request.spans, request.focusMatch);
        LayoutKey2 key = new LayoutKey2(
                request.persistentId,
                request.text.hashCode(),
                spansHash,
                safeWidth,
                textSizeBits,
                style.styleKey,
                Float.floatToIntBits(style.lineSpacingExtra)
        );

        Integer cached = heights.get(key);
        if (cached != null) {
            return cached;
        }

        int measuredHeight = buildLayout(request, safeWidth, density, style).height;
        // buildLayout has already recorded this height under a key built from the same fields.
        heights.put(key, measuredHeight);
        return measuredHeight;
    }

    /**
     * Folds each span's start, length and kind ordinal into a 31-based hash, and int overflow
     * wraps. The focus match adds its start, its length and 997, but not its kind. No spans and no
     * focus give 1. One span at start 2, length 3 and ordinal 0 gives ((31+2)*31+3)*31 = 31806.
     */
    public static int hashSpans(List<TextSpan> spans, TextSpan focusMatch) {
        int result = 1;
        for (TextSpan span : spans) {
            int h = result * 31;
            h += span.start;
            h = h * 31 + span.length;
            h = h * 31 + span.kind.ordinal();
            result = h;
        }
        if (focusMatch != null) {
            int h = result * 31;
            h += focusMatch.start;
            h = h * 31 + focusMatch.length;
            result = (h * 31) + 997;
        }
        return result;
    }
}
