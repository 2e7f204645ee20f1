/*
 * Composes the body of the selected mark's look-up card. It calls LookupResult with the four
 * fields it was built with, on a modifier padded by PaddingUtil.paddingHorizontal with 16 and 12.
 */
package unnamed;

/** The selected mark's look-up card's content: the word and its look-up (LookupResult), padded. */
public final class LookupCardContent implements ComposableBlock {
    public final String word;
    public final boolean selected;
    public final LookupState state;
    public final Action onRetry;

    public LookupCardContent(String word, boolean selected, LookupState state, Action onRetry) {
        this.word = word;
        this.selected = selected;
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed and whether (changed & 0x11) differs from 16 go to shouldExecute. When
        // it declines, the group is skipped to its end and LookupResult is not called.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AddWordComposablesKt.LookupResult(this.word, this.selected, this.state, this.onRetry,
                PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 16.0F, 12.0F, 0), 0, composer, 0, 0x20);
        return Unit.INSTANCE;
    }
}
