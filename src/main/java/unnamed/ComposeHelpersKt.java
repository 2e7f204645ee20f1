package unnamed;

import android.content.Context;

/** UI helpers and constants under the name some screens read them by. */
public final class ComposeHelpersKt {
    public static final Arrangements topArrangement = Arrangements.TOP;
    public static final Arrangements arrangeTop = Arrangements.TOP;
    public static final Arrangements centered = Arrangements.CENTER;
    public static final Arrangements arrangeStart = Arrangements.START;
    public static final Arrangements arrangeSpaceBetween = Arrangements.SPACE_BETWEEN;

    private ComposeHelpersKt() {
    }

    /** The density of a context: its display's pixels per dp and its configuration's font scale. */
    public static DensityImpl createTextScaleDensity(Context context) {
        return new DensityImpl(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }

    /** The words a mark covers in text, joined by spaces (the key of its look-up); see MarkWords. */
    public static String joinNonEmptyWords(Mark mark, String text) {
        return MarkWords.joinNonEmptyWords(mark, text);
    }

    /** The part of text a mark spans, as its card shows it; see MarkWords. */
    public static String highlightedTextValue(Mark mark, String text) {
        return MarkWords.highlightedText(mark, text);
    }

    /** The mark's stretch of the text with its ranges in that stretch (the phrase bar's marks). */
    public static HighlightedText buildHighlightedText(Mark mark, String text) {
        return HighlightedText.of(mark, text);
    }

    /** The topic card column's arrangement (top) and its title row's (start), under the names the topic screens read. */
    public static final Arrangements outlineGroupSpec = Arrangements.TOP;
    public static final Arrangements primaryGroupSpec = Arrangements.START;

    /** The modifier followed by an offset of (x, y) dp of what it lays out. */
    public static ComposeModifier offsetModifier(Modifier2 modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }

    /** The modifier followed by height(IntrinsicSize.Min): as tall as its content's smallest intrinsic height. */
    public static ComposeModifier intrinsicHeight(Modifier2 modifier) {
        return modifier.then(IntrinsicHeightElement.MIN);
    }

    /**
     * The review end sheet's count row modifier: a semantics-only mark (its name says pointer
     * semantics), which changes neither measuring nor drawing here, so the modifier is handed on.
     */
    public static ComposeModifier pointerSemanticsModifier(ComposeModifier modifier) {
        return modifier;
    }

    /**
     * Today's review plan (ReviewContentLambda kind 0 at the overview stage): the Review title bar,
     * the count of the day's words (all done once every word is spelled) with the progress ring
     * (ReviewSessionContent) and the call to action
     * (ComposeLambdaBlock kind 7: start or go on with the meaning or spelling stage through the view
     * model's startNext; with nothing left, onBack).
     */
    public static void ReviewOverview(ReviewSnapshot overview, NullaryFunction onBack, ReviewViewModel viewModel, Composer composer, int changed) {
        Action back = onBack instanceof Action ? (Action) onBack : new Action() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        };
        PlainScreens.plainScreen(app.ciji.R.string.home_review, -1, back, (ComposableBlock) (scope, next, flags) -> {
            Composer inner = (Composer) next;
            new ReviewSessionContent(overview.isComplete(), overview, false, Buttons.colors(inner).primary).c(mu.a, inner, 0);
            KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY, Layouts.paddingHV(Sizes.fillMaxWidth, 20.0F, 8.0F), inner);
            new ComposeLambdaBlock(overview, viewModel, back, (byte) 7).invoke(IdentityModifier.INSTANCE, inner, 0);
            inner.end(true);
            return Unit.INSTANCE;
        }, composer);
    }
}
