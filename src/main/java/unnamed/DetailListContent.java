package unnamed;

import java.util.List;

/**
 * The content of the topic detail list's box (TopicComposables.TopicDetailList, kind 0): the
 * items (card requests) as card sections (DashedDividers.DividerSection) one under another in a
 * scrolling column, each laid out in the width the box is given less the column's padding; a tap
 * on a card hands its item to onTopicSelect.
 */
public final class DetailListContent implements ComposableBlock {
    /** Padding around the cards and space between them, in dp. */
    private static final float PADDING = 20.0F;
    private static final float SPACING = 12.0F;

    public final Density2 density;
    public final PickerModel sheetState;
    public final List items;
    public final ScrollHolder scrollState;
    public final TextLayoutCache cache;
    public final ValueConsumer onTopicSelect;
    public final byte kind;

    public DetailListContent(Density2 density, PickerModel sheetState, List items, ScrollHolder scrollState, TextLayoutCache cache,
            ValueConsumer onTopicSelect, byte kind) {
        this.density = density;
        this.sheetState = sheetState;
        this.items = items;
        this.scrollState = scrollState;
        this.cache = cache;
        this.onTopicSelect = onTopicSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int maxWidth = BitUtil.hasBoundedWidth(scope.constraints) ? BitUtil.maxWidth(scope.constraints) : 0;
        int cardWidth = Math.max(0, maxWidth - 2 * Math.round(this.density.toPx(PADDING)));
        Modifier2 column = ObjectsUtil.paddingAll(Scrolling.verticalScroll(Sizing.fillSize, this.scrollState, false, true), PADDING);
        KitNodes.column(new SpacedArrangement(SPACING, false, null), Layouts.START, column, composer);
        for (Object item : this.items) {
            final Object selected = item;
            Action onTap = new Action() {
                @Override
                public Object invoke() {
                    return DetailListContent.this.onTopicSelect.accept(selected);
                }
            };
            DashedDividers.DividerSection((TextRequest) item, cardWidth, this.cache, onTap, IdentityModifier.INSTANCE, false, composer, 0, 0);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
