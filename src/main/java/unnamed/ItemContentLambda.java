package unnamed;

/**
 * The bodies of item cards, by kind. Kind 11 is a count card of the review end sheet (ReviewEndSheet):
 * the SheetItem's count over what it counts, padded 12 dp inside the card, the count tagged
 * review_end_count_&lt;label&gt; so that it can be found by what it counts.
 */
public final class ItemContentLambda implements ComposableBlock {
    public final Object item;
    public final byte kind;

    public ItemContentLambda(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 11) {
            throw new IllegalStateException("ItemContentLambda has no body for kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        SheetItem item = (SheetItem) this.item;
        Modifier2 padded = Layouts.paddingHV(IdentityModifier.INSTANCE, 12.0F, 12.0F);
        Texts.text(String.valueOf(item.count), RoundUtil.testTag(padded, "review_end_count_" + item.label), 0L, FontWeight.sp(28), null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3ffed);
        Texts.text(item.label, Layouts.paddingAll4Default(IdentityModifier.INSTANCE, 12.0F, 0.0F, 12.0F, 12.0F, 2), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd);
        return Unit.INSTANCE;
    }
}
