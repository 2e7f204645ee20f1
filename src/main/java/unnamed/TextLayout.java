package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;

/**
 * A text laid out in lines (the result of measuring a text composable): the Android StaticLayout
 * of the text in its style, and the size it takes within its constraints. draw paints its lines
 * on the host view's canvas, line by line.
 */
public final class TextLayout implements LineIndex {
    /** Overflow values of the text composables: cut at the bounds, end with an ellipsis, or draw past them. */
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;
    public static final int OVERFLOW_VISIBLE = 3;

    /** The size text takes where its style gives none (14 sp). */
    private static final float DEFAULT_FONT_SIZE_SP = 14f;

    public final CharSequence text;
    public final TextStyle2 style;
    public final long constraints;
    public final StaticLayout layout;
    public final TextPaint paint;
    /** Width in the high 32 bits, height in the low ones. */
    public final long size;
    public final int lineCount;
    /** The line metrics (this layout) under the name the topic preview's policy reads them by. */
    public final LineIndex lineIndex;

    private TextLayout(CharSequence text, TextStyle2 style, long constraints, StaticLayout layout, TextPaint paint, int width, int height) {
        this.text = text;
        this.style = style;
        this.constraints = constraints;
        this.layout = layout;
        this.paint = paint;
        this.size = (long) width << 32 | (height & 0xffffffffL);
        this.lineCount = layout.getLineCount();
        this.lineIndex = this;
    }

    /**
     * Lays out text in style within constraints: it wraps at the maximum width when softWrap is
     * set (or an ellipsis may end it), keeps to maxLines, and takes at least minLines of height.
     */
    public static TextLayout measure(CharSequence text, TextStyle2 style, long constraints, Density2 density, int overflow, boolean softWrap,
            int maxLines, int minLines) {
        TextPaint paint = paintFor(style, density);
        int maxWidth = BitUtil.maxWidth(constraints);
        int minWidth = BitUtil.minWidth(constraints);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        boolean wraps = softWrap || overflow == OVERFLOW_ELLIPSIS;
        int width = wraps && maxWidth != BitUtil.INFINITY ? Math.min(desired, maxWidth) : desired;
        // The lines are laid out in the width the text will take, so that alignment has room.
        int layoutWidth = Math.max(Math.max(width, minWidth), 1);
        if (wraps && maxWidth != BitUtil.INFINITY) {
            layoutWidth = Math.min(layoutWidth, Math.max(maxWidth, 1));
        }
        CharSequence laidOut = text instanceof StyledText ? spannedOf((StyledText) text, paint.getTextSize(), density) : text;
        long lineHeight = style.paragraphStyle.lineHeight;
        if (TextUnit.getType(lineHeight) != TextUnitValue.UNSPECIFIED && text.length() > 0 && Build.VERSION.SDK_INT >= 29) {
            SpannableString spannable = new SpannableString(laidOut);
            int px = Math.max(1, Math.round(toPx(lineHeight, paint.getTextSize(), density)));
            spannable.setSpan(new LineHeightSpan.Standard(px), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            laidOut = spannable;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(laidOut, 0, laidOut.length(), paint, wraps ? layoutWidth : Math.max(desired, 1))
                .setAlignment(alignmentOf(style.paragraphStyle.textAlign))
                .setIncludePad(false)
                .setMaxLines(maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        if (overflow == OVERFLOW_ELLIPSIS) {
            builder.setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(layoutWidth);
        }
        if (style.paragraphStyle.textAlign == TextAlignUtil.JUSTIFY && Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        StaticLayout layout = builder.build();
        int height = layout.getHeight();
        if (minLines > 1 && layout.getLineCount() < minLines && layout.getLineCount() > 0) {
            float lineExtent = (float) height / layout.getLineCount();
            height = (int) Math.ceil(lineExtent * minLines);
        }
        int finalWidth = BitUtil.constrainWidth(constraints, wraps ? layoutWidth : desired);
        int finalHeight = BitUtil.constrainHeight(constraints, height);
        return new TextLayout(text, style, constraints, layout, paint, finalWidth, finalHeight);
    }

    /** The character styles of a styled text as Android spans. */
    static SpannableString spannedOf(StyledText text, float fontSizePx, Density2 density) {
        SpannableString spannable = new SpannableString(text.text);
        for (Object value : text.spanStyles) {
            StyleRange range = (StyleRange) value;
            int start = Math.max(0, Math.min(range.start, text.length()));
            int end = Math.max(start, Math.min(range.end, text.length()));
            if (end <= start || !(range.item instanceof SpanAttributes)) {
                continue;
            }
            SpanAttributes span = (SpanAttributes) range.item;
            int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (span.color != SpanAttributes.UNSPECIFIED_COLOR) {
                spannable.setSpan(new android.text.style.ForegroundColorSpan(ColorValue.toArgb(span.color)), start, end, flags);
            }
            if (span.background != SpanAttributes.UNSPECIFIED_COLOR) {
                spannable.setSpan(new android.text.style.BackgroundColorSpan(ColorValue.toArgb(span.background)), start, end, flags);
            }
            if (SpanAttributes.isSpecified(span.fontSize)) {
                spannable.setSpan(new android.text.style.AbsoluteSizeSpan(Math.round(toPx(span.fontSize, fontSizePx, density))), start, end, flags);
            }
            boolean bold = span.fontWeight != null && span.fontWeight.weight >= 600;
            boolean italic = span.fontStyle != null && span.fontStyle == 1;
            if (bold || italic) {
                int typefaceStyle = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : Typeface.ITALIC;
                spannable.setSpan(new android.text.style.StyleSpan(typefaceStyle), start, end, flags);
            }
        }
        return spannable;
    }

    /** The paint of a style: size, colour, typeface and letter spacing in pixels of density. */
    static TextPaint paintFor(TextStyle2 style, Density2 density) {
        TextPaint paint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        SpanAttributes span = style.spanStyle;
        float textSize = SpanAttributes.isSpecified(span.fontSize) ? toPx(span.fontSize, DEFAULT_FONT_SIZE_SP * density.getDensity() * density.getFontScale(), density)
                : DEFAULT_FONT_SIZE_SP * density.getDensity() * density.getFontScale();
        paint.setTextSize(textSize);
        long color = span.color != SpanAttributes.UNSPECIFIED_COLOR ? span.color : ColorValue.BLACK;
        paint.setColor(ColorValue.toArgb(color));
        boolean italic = span.fontStyle != null && span.fontStyle == 1;
        Typeface typeface = span.fontFamily != null ? span.fontFamily.typeface(span.fontWeight, italic)
                : Typeface.create(Typeface.DEFAULT, span.fontWeight != null && span.fontWeight.weight >= 600
                        ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL));
        paint.setTypeface(typeface);
        if (SpanAttributes.isSpecified(span.letterSpacing) && textSize > 0f) {
            float spacing = TextUnit.getType(span.letterSpacing) == TextUnitValue.EM ? TextUnit.getValue(span.letterSpacing)
                    : toPx(span.letterSpacing, textSize, density) / textSize;
            paint.setLetterSpacing(spacing);
        }
        return paint;
    }

    /** Pixels of a packed text size: sp scale with density and font scale, em with the font size. */
    static float toPx(long textUnit, float fontSizePx, Density2 density) {
        float value = TextUnit.getValue(textUnit);
        if (TextUnit.getType(textUnit) == TextUnitValue.EM) {
            return value * fontSizePx;
        }
        return value * density.getDensity() * density.getFontScale();
    }

    private static Layout.Alignment alignmentOf(int textAlign) {
        switch (textAlign) {
            case TextAlignUtil.CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case TextAlignUtil.RIGHT:
            case TextAlignUtil.END:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public int getWidth() {
        return (int) (this.size >> 32);
    }

    public int getHeight() {
        return (int) this.size;
    }

    public float getLineLeft(int line) {
        return this.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return this.layout.getLineRight(line);
    }

    @Override
    public float getLineTop(int line) {
        return this.layout.getLineTop(line);
    }

    @Override
    public float getLineBottom(int line) {
        return this.layout.getLineBottom(line);
    }

    public float getLineBaseline(int line) {
        return this.layout.getLineBaseline(line);
    }

    public int getLineStart(int line) {
        return this.layout.getLineStart(line);
    }

    public int getLineEnd(int line) {
        return this.layout.getLineEnd(line);
    }

    public int getLineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    public float getFirstBaseline() {
        return this.lineCount == 0 ? 0f : this.layout.getLineBaseline(0);
    }

    public float getLastBaseline() {
        return this.lineCount == 0 ? 0f : this.layout.getLineBaseline(this.lineCount - 1);
    }

    /** The rectangle of a cursor before the character at offset: a line's height, no width. */
    public Bounds cursorRect(int offset) {
        int clamped = Math.max(0, Math.min(offset, this.text.length()));
        int line = this.layout.getLineForOffset(clamped);
        float x = this.layout.getPrimaryHorizontal(clamped);
        return new Bounds(x, this.layout.getLineTop(line), x, this.layout.getLineBottom(line));
    }

    /** Whether the text was cut: more lines than it may show, an ellipsis, or more than its size. */
    public boolean getHasVisualOverflow() {
        return this.layout.getHeight() > getHeight() || this.layout.getWidth() > getWidth()
                || this.lineCount > 0 && this.layout.getEllipsisCount(this.lineCount - 1) > 0
                || this.lineCount > 0 && this.layout.getLineEnd(this.lineCount - 1) < this.text.length();
    }

    /** The text of a line as it shows: without its trailing line break, with an ellipsis if cut. */
    public String visibleLine(int line) {
        int start = this.layout.getLineStart(line);
        int end = this.layout.getLineEnd(line);
        int ellipsisCount = this.layout.getEllipsisCount(line);
        String part;
        if (ellipsisCount > 0) {
            int ellipsisStart = start + this.layout.getEllipsisStart(line);
            part = this.text.subSequence(start, ellipsisStart) + "\u2026";
        } else {
            part = this.text.subSequence(start, end).toString();
        }
        int length = part.length();
        while (length > 0 && (part.charAt(length - 1) == '\n' || part.charAt(length - 1) == '\r')) {
            length--;
        }
        return part.substring(0, length);
    }

    /** Paints the lines at the top left of the canvas in color (an ARGB int), cut at the size unless visible. */
    public void draw(Canvas canvas, int color, boolean clip) {
        int saved = canvas.save();
        if (clip) {
            canvas.clipRect(0, 0, getWidth(), getHeight());
        }
        this.paint.setColor(color);
        if (this.layout.getText() instanceof Spanned) {
            // Styled text keeps its spans: the layout draws its lines itself.
            this.layout.draw(canvas);
            canvas.restoreToCount(saved);
            return;
        }
        for (int line = 0; line < this.lineCount; line++) {
            String visible = visibleLine(line);
            if (visible.isEmpty()) {
                continue;
            }
            float x = this.layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? this.layout.getLineRight(line)
                    - this.paint.measureText(visible) : this.layout.getLineLeft(line);
            canvas.drawText(visible, 0, visible.length(), x, this.layout.getLineBaseline(line), this.paint);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public String toString() {
        return "TextLayout(text=" + this.text + ", size=" + getWidth() + "x" + getHeight() + ", lines=" + this.lineCount + ")";
    }
}
