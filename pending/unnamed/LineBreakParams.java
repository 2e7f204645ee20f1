/*
 * Bundles the inputs of one line-breaking pass: the text source, layout spec, measurer, metrics,
 * width and line limits, a start and end range, flags, spans and a fallback. The constructor also
 * derives three values: a LayoutMeasure built around this object, the font taken from the text
 * source, and a line count from the metrics.
 */
package unnamed;

import java.util.List;

public final class LineBreakParams {
    public final TextSource textSource;
    public final LayoutSpec layoutSpec;
    public final Measurer measurer;
    public final TextMetrics metrics;
    public final long widthLimit;
    public final boolean includePadding;
    public final LazyMeasureWrapper direction;
    public final int maxLines;
    public final long budget;
    public final int start;
    public final int end;
    public final int flags;
    public final CoroutineScope2 modifier;
    public final boolean ellipsize;
    public final List spans;
    public final FallbackSpec fallback;
    public final LayoutMeasure cache;
    public final SlotTable font;
    public final int lineCount;

    public LineBreakParams(TextSource textSource, LayoutSpec layoutSpec, Measurer measurer, TextMetrics metrics, long j, boolean z, LazyMeasureWrapper lazyMeasureWrapper, int i, long j2, int i2, int i3, int i4, CoroutineScope2 scope, boolean z2, List list, FallbackSpec fallbackSpec) {
        this.textSource = textSource;
        this.layoutSpec = layoutSpec;
        this.measurer = measurer;
        this.metrics = metrics;
        this.widthLimit = j;
        this.includePadding = z;
        this.direction = lazyMeasureWrapper;
        this.maxLines = i;
        this.budget = j2;
        this.start = i2;
        this.end = i3;
        this.flags = i4;
        this.modifier = scope;
        this.ellipsize = z2;
        this.spans = list;
        this.fallback = fallbackSpec;
        // The measure receives this before font and lineCount are assigned, so during its
        // construction those two fields still read as null and 0.
        this.cache = new LayoutMeasure(this, z, measurer, lazyMeasureWrapper, metrics);
        this.font = textSource.e;
        // lineCount is the length of the metrics' b array, fixed at construction.
        this.lineCount = metrics.b.length;
    }

    public final long measureRange(Measurer measurer, int i, int i2) {
        measurer.b.b.v(i);
        // Packs i2 into the high 32 bits and i2 + 1 into the low 32 bits, so i2 = 5 gives (5 <<
        // 32) | 6. The mask stops a negative i2 + 1 from spilling sign bits into the high half. i
        // is used only by the call above.
        return ((long) i2) << 32 | (((long) (i2 + 1)) & 4294967295L);
    }
}
