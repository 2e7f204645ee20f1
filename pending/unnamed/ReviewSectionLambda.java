/*
 * Renders one review entry's text as a composable body, and skips the work when the composer
 * reports that nothing needs redrawing. It scans the entry's spans for the smallest start offset.
 * When hasContext is set, it also builds a highlight range from the earliest-starting span, taking
 * each pair's e as the start and e plus f as the end. It reuses a remembered handler built from
 * items and enabled unless either of those changed. Everything is then passed to
 * ReviewScreensKt.ReviewText.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ReviewSectionLambda implements s11 {
    public final ah context;
    public final boolean review;
    public final ReviewEntry reviews;
    public final boolean hasContext;
    public final boolean showHeader;
    public final List items;
    public final boolean enabled;

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        Iterable spans = this.reviews.spans;
        j21 composer = (j21) p2;
        int changed = (Integer) p3;
        // U decides from the changed bits whether to run the body; on the false path X() skips the
        // group.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            long textSize = vm2.L(28);
            // Smallest span start.
            Iterator iterator = spans.iterator();
            // An empty span list leaves minStart null, so ReviewText gets no start; for starts 7,
            // 3 and 5 the loop ends with 3.
            Integer minStart;
            if (!iterator.hasNext()) {
                minStart = null;
            } else {
                minStart = ((Number) ((PairValue) iterator.next()).e).intValue();
                while (iterator.hasNext()) {
                    Integer next = ((Number) ((PairValue) iterator.next()).e).intValue();
                    if (minStart.compareTo(next) > 0) {
                        minStart = next;
                    }
                }
            }
            String str = null;
            if (this.hasContext) {
                str = "review_context";
            }
            wt3 contextRange = null;
            if (this.hasContext) {
                // Range of the span that starts first.
                Iterator minIterator = spans.iterator();
                Object first;
                if (!minIterator.hasNext()) {
                    first = null;
                } else {
                    first = minIterator.next();
                    if (minIterator.hasNext()) {
                        int startA = ((Number) ((PairValue) first).e).intValue();
                        do {
                            Object candidate = minIterator.next();
                            int startB = ((Number) ((PairValue) candidate).e).intValue();
                            // The strict > keeps the first of equal starts; for spans (3,4) and
                            // (3,2) the first wins, giving the range 3 to 7.
                            if (startA > startB) {
                                first = candidate;
                                startA = startB;
                            }
                        } while (minIterator.hasNext());
                    }
                }
                PairValue pair = (PairValue) first;
                // A null pair, from an empty span list, leaves contextRange null even when
                // hasContext is set.
                if (pair != null) {
                    int start = ((Number) pair.e).intValue();
                    long textRange = g33.c(start, ((Number) pair.f).intValue() + start);
                    contextRange = new wt3(textRange);
                }
            }
            List items = this.items;
            // The non-short-circuit | makes the composer record both items and enabled on every
            // pass; with || the second check would be skipped whenever items changed.
            boolean inputsChanged = composer.h(items) | composer.g(this.enabled);
            Object compose = composer.P();
            // The cached m2 is rebuilt only when an input changed or the slot still holds the
            // empty marker n50.a, and m0 stores it for the next pass.
            if (inputsChanged || compose == n50.a) {
                compose = new m2(items, this.enabled, (byte) 4);
                composer.m0(compose);
            }
            r11 handler = (r11) compose;
            ReviewScreensKt.ReviewText(this.context, textSize, this.review, minStart, str, contextRange, this.showHeader, null, handler, null, composer, 48, 640);
        } else {
            composer.X();
        }
        return y34.a;
    }

    public ReviewSectionLambda(ah context, boolean review, ReviewEntry reviewTimestamp, boolean isReviewContext, boolean isFocused, List items, boolean canNavigate) {
        this.context = context;
        this.review = review;
        this.reviews = reviewTimestamp;
        this.hasContext = isReviewContext;
        this.showHeader = isFocused;
        this.items = items;
        this.enabled = canNavigate;
    }
}
