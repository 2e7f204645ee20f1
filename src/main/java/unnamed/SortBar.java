package unnamed;

/**
 * The Home feed's bottom bar: the groupings the feed can be shown in (date, source, topic, and pack
 * while the feed has a pack group; a choice goes to onChoice as a SortOrder) and, on the outer end, the
 * search button (onSearch). The bar keeps to the side the person chose (Sort), so the thumb reaches it.
 */
public final class SortBar {
    /** The spring the bar's movements follow (the kit's default spring). */
    public static final SpringConfig defaultSpring = UiKit.defaultSpring;

    private static final int KEY = -1307719417;

    private SortBar() {
    }

    public static void show(Sort side, ValueConsumer onChoice, Action onSearch, Modifier2 modifier, Composer composer,
            int changed) {
        composer.startReplaceGroup(KEY);
        // The bar sits at the bottom of the Home screen's box, under the feed's bottom padding.
        Modifier2 bar = BoxScope2.INSTANCE.align(modifier != null ? modifier : IdentityModifier.INSTANCE, Layouts.BOTTOM_CENTER)
                .then(Sizes.fillMaxWidth);
        KitNodes.row(side == Sort.Left ? Arrangements.START : Arrangements.END, Layouts.CENTER_VERTICALLY,
                Layouts.paddingHV(bar, 16.0F, 8.0F), composer);
        if (side == Sort.Left) {
            searchButton(onSearch, composer);
        }
        choice(app.ciji.R.string.group_by_date, SortOrder.DateDesc, onChoice, composer);
        choice(app.ciji.R.string.group_by_source, SortOrder.Source, onChoice, composer);
        choice(app.ciji.R.string.group_by_topic, SortOrder.Topic, onChoice, composer);
        // The Pack grouping is offered only while the feed has a pack group (PackListState.hasPack).
        PageGroup group = onChoice instanceof SortChangeBlock ? ((SortChangeBlock) onChoice).group : null;
        if (group != null && ((PackListState) FlowBuilders.collectAsStateSimple(group.feed, composer).getValue()).hasPack) {
            composer.startReplaceGroup(KEY + 1);
            choice(app.ciji.R.string.group_by_pack, SortOrder.Pack, onChoice, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 2);
            composer.endReplaceGroup();
        }
        if (side != Sort.Left) {
            searchButton(onSearch, composer);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    private static void choice(int label, SortOrder order, ValueConsumer onChoice, Composer composer) {
        NavButtons.textButton(SearchStrings.stringResource(label, composer), new Choice(onChoice, order), null, null, true,
                composer, 0, 4);
    }

    /** A grouping button's action: hands its grouping on. */
    private static final class Choice implements Action {
        private final ValueConsumer onChoice;
        private final SortOrder order;

        Choice(ValueConsumer onChoice, SortOrder order) {
            this.onChoice = onChoice;
            this.order = order;
        }

        @Override
        public Object invoke() {
            onChoice.accept(order);
            return Unit.INSTANCE;
        }
    }

    private static void searchButton(Action onSearch, Composer composer) {
        NavButtons.iconButton(app.ciji.R.drawable.ic_search, null, onSearch, null, "home_search_button", 24.0F, true, composer, 0, 8);
    }
}
