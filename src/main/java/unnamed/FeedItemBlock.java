package unnamed;

/**
 * The content of one Home feed element (FeedLayout composes it with the element): a group's
 * title and sentence count over its sentences, or a plain element's text. A tap on the title opens
 * the section picker at the element; a long press selects it, or one of its sentences (the screen
 * then shows its dialog, whose Open hands the selection to the screen's onOpen).
 */
public final class FeedItemBlock implements ComposableBlock {
    public final PackListState feed;
    public final MutableState selectedId;
    public final MutableState pickerVisible;
    public final MutableState selectedItem;
    public final byte kind;

    public FeedItemBlock(PackListState feed, StateValue selectedId, MutableState pickerVisible,
            MutableState selectedItem, byte kind) {
        this.feed = feed;
        this.selectedId = (MutableState) selectedId;
        this.pickerVisible = pickerVisible;
        this.selectedItem = selectedItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, true)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FeedItem element = asFeedItem(item);
        TextColors colors = Theme.colors(composer);
        TypeScale type = Theme.typography(composer);
        Modifier2 header = IdentityModifier.INSTANCE.then(new LongPressBlock(
                (ValueConsumer) offset -> {
                    selectedItem.setValue(element);
                    return Unit.INSTANCE;
                },
                (ValueConsumer) offset -> {
                    selectedId.setValue(element.id);
                    pickerVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }));
        KitNodes.column(Arrangements.TOP, Layouts.START, Layouts.paddingHV(Sizes.fillMaxWidth, 16.0F, 0.0F), composer);
        if (item instanceof CatalogGroup) {
            CatalogGroup group = (CatalogGroup) item;
            composer.startReplaceGroup(-1071418221);
            KitNodes.text(group.title + " \u00b7 " + group.count, header,
                    KitNodes.style(type.titleSmall, colors.onSurfaceVariant, null, TextAlignUtil.UNSPECIFIED), 1, composer);
            for (Object sentence : group.items) {
                String text = sentence instanceof CatalogItem ? ((CatalogItem) sentence).text : String.valueOf(sentence);
                // A long press selects the sentence's word-context row: the screen's dialog opens it.
                Modifier2 open = !(sentence instanceof CatalogItem) ? IdentityModifier.INSTANCE
                        : IdentityModifier.INSTANCE.then(new LongPressBlock((ValueConsumer) offset -> {
                            selectedItem.setValue(new FeedItem(((CatalogItem) sentence).rowId, text, null));
                            return Unit.INSTANCE;
                        }, null));
                KitNodes.text(text, Layouts.paddingHV(open, 0.0F, 4.0F),
                        KitNodes.style(type.bodyMedium, colors.onSurface, null, TextAlignUtil.UNSPECIFIED), Integer.MAX_VALUE,
                        composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1071418222);
            KitNodes.text(element.text != null ? element.text : "", header,
                    KitNodes.style(type.bodyMedium, colors.onSurface, null, TextAlignUtil.UNSPECIFIED), Integer.MAX_VALUE,
                    composer);
            composer.endReplaceGroup();
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** The element as the screen selects it: a group by its id, title and web address. */
    static FeedItem asFeedItem(Object item) {
        if (item instanceof FeedItem) {
            return (FeedItem) item;
        }
        if (item instanceof CatalogGroup) {
            CatalogGroup group = (CatalogGroup) item;
            return new FeedItem(group.id, group.title, group.url);
        }
        return new FeedItem(String.valueOf(item), String.valueOf(item), null);
    }
}
