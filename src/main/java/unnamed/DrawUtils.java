package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/**
 * WordCard's drawing and gestures over its text: the background of a marked range, the line that
 * joins a highlighted mark's ranges, and the taps and long presses that pick a word.
 */
public final class DrawUtils {
    /** Line under a highlighted mark on a dark and on a light background. */
    private static final int LINE_ON_DARK = 0xffe6e6e6;
    private static final int LINE_ON_LIGHT = 0xff303030;

    private DrawUtils() {
    }

    /**
     * The card's gestures, on the modifier that holds the card (its text sits padded by
     * horizontalPadding and topPadding inside it): a tap on a word gives that word's range to
     * onCharPress, a long press to onActiveCharChange (the two starts of a mark: place or pick one,
     * start a phrase). A press beside the text or on spaces and punctuation picks nothing. The
     * layout is read when the gesture comes, so the card's latest text layout is used.
     * The active range, sizes, trailing content, offset setter and menu action are taken as the
     * first commit passes them; nothing in it tells what the gestures do with them.
     */
    public static UiModifier wordCardGestures(UiModifier modifier, String words, Action layoutReader, TextRange activeRange, float horizontalPadding,
            float topPadding, float fontPx, float markPadding, ValueConsumer onCharPress, ValueConsumer onActiveCharChange,
            ComposableBlock bottomTrailing, ValueConsumer offsetSetter, Action onMenuAction, UiComposer composer, int changed, int changed1,
            int defaults) {
        ValueConsumer onTap = position -> {
            TextRange word = wordAt(words, (TextLayout) layoutReader.invoke(), ((PackedOffset) position).packedValue, horizontalPadding, topPadding);
            if (word != null) {
                onCharPress.accept(word);
            }
            return UnitValue.INSTANCE;
        };
        ValueConsumer onLongPress = position -> {
            TextRange word = wordAt(words, (TextLayout) layoutReader.invoke(), ((PackedOffset) position).packedValue, horizontalPadding, topPadding);
            if (word != null) {
                onActiveCharChange.accept(word);
            }
            return UnitValue.INSTANCE;
        };
        return modifier.then(new LongPressBlock(onLongPress, onTap));
    }

    /**
     * The word (a run of letters and digits, with apostrophes and hyphens inside it) under a
     * position in the card's pixels, or null when the position is on no word.
     */
    static TextRange wordAt(String words, TextLayout textLayout, long position, float horizontalPadding, float topPadding) {
        if (textLayout == null || words.isEmpty()) {
            return null;
        }
        Layout layout = textLayout.layout;
        float x = PackedOffset.x(position) - horizontalPadding;
        float y = PackedOffset.y(position) - topPadding;
        if (y < 0f || y >= layout.getHeight()) {
            return null;
        }
        int line = layout.getLineForVertical((int) y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // The nearest caret may lie after the character under x: step back onto that character.
        if (offset > layout.getLineStart(line) && (offset >= words.length() || layout.getPrimaryHorizontal(offset) > x)) {
            offset--;
        }
        if (offset >= words.length() || !Character.isLetterOrDigit(words.charAt(offset))) {
            return null;
        }
        int start = offset;
        while (start > 0 && isWordChar(words, start - 1)) {
            start--;
        }
        int end = offset + 1;
        while (end < words.length() && isWordChar(words, end)) {
            end++;
        }
        // An apostrophe or hyphen belongs to a word only between letters.
        while (!Character.isLetterOrDigit(words.charAt(start))) {
            start++;
        }
        while (!Character.isLetterOrDigit(words.charAt(end - 1))) {
            end--;
        }
        return new TextRange(start, end - start);
    }

    private static boolean isWordChar(String words, int index) {
        char c = words.charAt(index);
        return Character.isLetterOrDigit(c) || c == '\'' || c == '\u2019' || c == '-';
    }

    /**
     * The background of a marked range: a rounded box over its glyphs on each line it covers,
     * its corners a fifth of the font size.
     */
    public static void drawRangeHighlight(DrawScope scope, TextLayout textLayout, TextRange range, long color, float fontPx) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        float corner = fontPx * 0.2f;
        Layout layout = textLayout.layout;
        int start = clampOffset(textLayout, range.start);
        int end = clampOffset(textLayout, range.end());
        if (start >= end) {
            return;
        }
        for (int line = layout.getLineForOffset(start), last = layout.getLineForOffset(end - 1); line <= last; line++) {
            int from = Math.max(start, layout.getLineStart(line));
            int to = Math.min(end, layout.getLineEnd(line));
            float left = Math.min(layout.getPrimaryHorizontal(from), horizontalEnd(layout, line, to));
            float right = Math.max(layout.getPrimaryHorizontal(from), horizontalEnd(layout, line, to));
            scope.canvas.drawRoundRect(left, layout.getLineTop(line), right, layout.getLineBottom(line), corner, corner, paint);
        }
    }

    /**
     * The line under a highlighted mark, from start to end (the first range's start to the last
     * range's end), a twelfth of the font size thick, under each line it covers; light on a dark
     * background, dark on a light one.
     */
    public static void drawCursorLine(DrawScope scope, TextLayout textLayout, int start, int end, boolean dark, float fontPx) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dark ? LINE_ON_DARK : LINE_ON_LIGHT);
        paint.setStrokeWidth(fontPx / 12f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Layout layout = textLayout.layout;
        int from = clampOffset(textLayout, start);
        int to = clampOffset(textLayout, end);
        if (from >= to) {
            return;
        }
        for (int line = layout.getLineForOffset(from), last = layout.getLineForOffset(to - 1); line <= last; line++) {
            int lineFrom = Math.max(from, layout.getLineStart(line));
            int lineTo = Math.min(to, layout.getLineEnd(line));
            float y = layout.getLineBottom(line) - paint.getStrokeWidth() / 2f;
            scope.canvas.drawLine(layout.getPrimaryHorizontal(lineFrom), y, horizontalEnd(layout, line, lineTo), y, paint);
        }
    }

    private static int clampOffset(TextLayout textLayout, int offset) {
        return Math.max(0, Math.min(offset, textLayout.text.length()));
    }

    /** Where the glyphs before offset end on line (the line's right edge at a wrapped line's end). */
    private static float horizontalEnd(Layout layout, int line, int offset) {
        if (offset >= layout.getLineEnd(line) && line < layout.getLineCount() - 1) {
            return layout.getLineRight(line);
        }
        return layout.getPrimaryHorizontal(offset);
    }
}
