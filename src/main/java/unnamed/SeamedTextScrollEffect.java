package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * The effect of SeamedText, keyed by the summary: when the picked parts change, a part that was
 * not there before is scrolled into view at the top of the box (one padding below its edge), and
 * the parts now shown become the seen ones. A box without a height bound does not scroll, and a
 * part is looked up only while the laid-out text is the current one.
 */
public final class SeamedTextScrollEffect implements r11 {
    private final PhotoSummary summary;
    private final al0 maxHeight;
    private final Map partRanges;
    private final float scrollOffsetPx;
    private final ScrollOffsetState scrollState;
    private final cz1 seenIndices;
    private final cz1 layoutResult;
    private final CharSequence annotated;

    public SeamedTextScrollEffect(PhotoSummary summary, al0 maxHeight, Map partRanges, float scrollOffsetPx, ScrollOffsetState scrollState, cz1 seenIndices,
            cz1 layoutResult, CharSequence annotated, Continuation completion) {
        this.summary = summary;
        this.maxHeight = maxHeight;
        this.partRanges = partRanges;
        this.scrollOffsetPx = scrollOffsetPx;
        this.scrollState = scrollState;
        this.seenIndices = seenIndices;
        this.layoutResult = layoutResult;
        this.annotated = annotated;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        Set seen = (Set) this.seenIndices.getValue();
        Set now = new LinkedHashSet();
        Integer added = null;
        for (Object item : this.summary.parts) {
            Integer index = ((SegmentText) item).index;
            now.add(index);
            if (!seen.contains(index)) {
                added = index;
            }
        }
        this.seenIndices.setValue(now);
        Object range = added != null ? this.partRanges.get(added) : null;
        Object layout = this.layoutResult.getValue();
        if (this.maxHeight == null || range == null || !(layout instanceof TextLayout)) {
            return Unit.INSTANCE;
        }
        int start = (int) (((Number) range).longValue() >> 32);
        if (start > this.annotated.length()) {
            return Unit.INSTANCE;
        }
        TextLayout text = (TextLayout) layout;
        // The text sits one padding (scrollOffsetPx) below the top of the scrolled content, so
        // scrolling by the line's top in the text leaves that padding above the line.
        this.scrollState.scrollTo(Math.round(text.getLineTop(text.getLineForOffset(start))));
        return Unit.INSTANCE;
    }
}
