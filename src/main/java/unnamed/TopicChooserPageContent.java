package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The topic chooser sheet's page (the content of its animated page switch, keyed by the selected
 * topic's name): with none selected, the topics as cards in a scrolling column (a tap selects the
 * card's topic id in state; with no topics, the plus card that runs onCreate); with one selected,
 * the caller's confirm content for it.
 */
public final class TopicChooserPageContent implements QuadFunction {
    private static final float PADDING = 20.0F;
    private static final float SPACING = 12.0F;

    public final PickerModel sheetState;
    public final List topics;
    public final cz1 state;
    public final NullaryFunction onCreate;
    public final Map itemCounts;
    public final r11 confirmContent;

    public TopicChooserPageContent(PickerModel sheetState, List topics, cz1 state, NullaryFunction onCreate, Map itemCounts, r11 confirmContent) {
        this.sheetState = sheetState;
        this.topics = topics;
        this.state = state;
        this.onCreate = onCreate;
        this.itemCounts = itemCounts;
        this.confirmContent = confirmContent;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (target != null) {
            composer.startReplaceGroup(-1419236041);
            this.confirmContent.invoke(composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1419236042);
        Modifier2 column = ObjectsUtil.paddingAll(Scrolling.verticalScroll(Sizing.fillSize, UiKit.rememberScrollState(composer), false, true), PADDING);
        KitNodes.column(new SpacedArrangement(SPACING, false, null), Layouts.START, column, composer);
        if (this.topics.isEmpty()) {
            final NullaryFunction create = this.onCreate;
            TopicComposables.EmptyChooserCard(new Action() {
                @Override
                public Object invoke() {
                    return create != null ? create.invoke() : Unit.INSTANCE;
                }
            }, composer, 0);
        }
        for (Object element : this.topics) {
            final TopicCardItem item = (TopicCardItem) element;
            TopicComposables.TopicCard(item, new Action() {
                @Override
                public Object invoke() {
                    TopicChooserPageContent.this.state.setValue(item.topic.id);
                    return Unit.INSTANCE;
                }
            }, composer, 0);
        }
        composer.end(true);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
