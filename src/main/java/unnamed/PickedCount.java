/*
 * Shows how many marks the state holds as a one-line label text tagged add_picked_count; with
 * three marks it shows 3.
 */
package unnamed;

/** The number of marks, at the end of the "Marked" heading (kind 1). */
public final class PickedCount implements ComposableBlock {
    public final SearchState state;
    public final byte kind;

    public PickedCount(SearchState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing is redrawn when the composer says this block need not run for these flags.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        KitNodes.text(String.valueOf(this.state.marks.size()), CommonOps.testTag(IdentityModifier.INSTANCE, "add_picked_count"),
                Theme.typography(composer).label, 1, composer);
        return Unit.INSTANCE;
    }
}
