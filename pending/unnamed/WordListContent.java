/*
 * Composable content that renders a word text through WordText. It passes the smallest range
 * start, an optional cloze tag, the active range in review mode and three callbacks. The body runs
 * only when the composer's U check allows it; otherwise X skips it. Each callback is cached in a
 * composer slot read by P and stored by m0. A callback is rebuilt only when one of its inputs is
 * reported changed or the slot still holds the empty marker n50.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class WordListContent implements s11 {
    public final FontDownloader textRanges;
    public final boolean isEnabled;
    public final boolean hasCloze;
    public final boolean isReview;
    public final Integer index;
    public final boolean showHint;
    public final UnaryFunction onTap;
    public final UnaryFunction onLongPress;
    public final float fraction;
    public final WordColors colors;
    public final long tint;

    public WordListContent(FontDownloader textRanges, boolean isEnabled, boolean hasCloze, boolean showHintButton, Integer revealedBlank, boolean hideMarks, UnaryFunction onTapTextRange, UnaryFunction onLongPressTextRange, float dimUnrelated, WordColors wordColors, long dimColor) {
        this.textRanges = textRanges;
        this.isEnabled = isEnabled;
        this.hasCloze = hasCloze;
        this.isReview = showHintButton;
        this.index = revealedBlank;
        this.showHint = hideMarks;
        this.onTap = onTapTextRange;
        this.onLongPress = onLongPressTextRange;
        this.fraction = dimUnrelated;
        this.colors = wordColors;
        this.tint = dimColor;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        mu scope = (mu) receiver;
        j21 composer = (j21) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Bit 0 and the 0x11 bits of changed feed U; when it returns false nothing is emitted.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            FontDownloader textRanges = this.textRanges;
            ah text = (ah) textRanges.text;
            ArrayList ranges = (ArrayList) textRanges.ranges;
            long fontSize = vm2.L(30);
            // Smallest start offset among the ranges, or null when there are none.
            Iterator iterator = ranges.iterator();
            UnaryFunction tapAction = null;
            Integer firstStart;
            if (!iterator.hasNext()) {
                firstStart = null;
            } else {
                // A range's start is the high 32 bits of its a; ranges starting at 12, 4 and 9
                // give 4.
                firstStart = (int) (((wt3) iterator.next()).a >> 32);
                while (iterator.hasNext()) {
                    Integer start = (int) (((wt3) iterator.next()).a >> 32);
                    if (firstStart.compareTo(start) > 0) {
                        firstStart = start;
                    }
                }
            }
            // WordText receives the tag only when hasCloze is set.
            String bracketTag = this.hasCloze ? "review_cloze" : null;
            boolean isReview = this.isReview;
            Integer index = this.index;
            // An active range exists only in review mode with a non-null index, and u0 looks it up
            // by that index in ranges.
            wt3 activeRange = isReview && index != null ? (wt3) CollectionFunctions.u0(index.intValue(), ranges) : null;
            ho empty = n50.a;
            // The two branches open groups with different keys, and the q(false) that follows
            // closes whichever was opened.
            if (isReview) {
                composer.d0(1660317470);
                UnaryFunction onTap = this.onTap;
                boolean tapInvalid = composer.f(onTap) | composer.h(textRanges);
                Object rememberedTap = composer.P();
                if (tapInvalid || rememberedTap == empty) {
                    // Outside review mode no tap action is built, and WordText receives null.
                    rememberedTap = new IndexedAction(onTap, textRanges, (byte) 21);
                    composer.m0(rememberedTap);
                }
                tapAction = (UnaryFunction) rememberedTap;
            } else {
                composer.d0(1660413879);
            }
            composer.q(false);
            boolean rangesChanged = composer.h(textRanges);
            UnaryFunction onLongPress = this.onLongPress;
            boolean longPressInvalid = rangesChanged | composer.f(onLongPress);
            float fraction = this.fraction;
            // The single | evaluates every check on each pass, so the composer sees the same calls
            // whether or not an earlier check already found a change.
            boolean gestureInvalid = longPressInvalid | composer.c(fraction) | composer.g(isReview) | composer.f(index);
            Object rememberedGesture = composer.P();
            if (gestureInvalid || rememberedGesture == empty) {
                // Rebuilt when textRanges, onLongPress, fraction, isReview or index is reported
                // changed.
                WordListTapLambda tapLambda = new WordListTapLambda(textRanges, onLongPress, fraction, isReview, index);
                composer.m0(tapLambda);
                rememberedGesture = tapLambda;
            }
            r11 gestureAction = (r11) rememberedGesture;
            boolean indexChanged = composer.f(index);
            WordColors colors = this.colors;
            boolean colorsInvalid = indexChanged | composer.f(colors) | composer.h(textRanges);
            long tint = this.tint;
            boolean styleInvalid = colorsInvalid | composer.e(tint) | composer.c(fraction);
            Object rememberedStyle = composer.P();
            if (styleInvalid || rememberedStyle == empty) {
                // Rebuilt when index, colors, textRanges, tint or fraction is reported changed.
                WordListLongPressLambda styleLambda = new WordListLongPressLambda(index, colors, textRanges, tint, fraction);
                composer.m0(styleLambda);
                rememberedStyle = styleLambda;
            }
            r11 styleAction = (r11) rememberedStyle;
            WordTextKt.WordText(text, fontSize, this.isEnabled, firstStart, bracketTag, activeRange, this.showHint, tapAction, gestureAction, styleAction, composer, 48, 0);
        } else {
            composer.X();
        }
        return y34.a;
    }
}
