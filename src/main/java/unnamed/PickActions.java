/*
 * Draws the pick page's top-bar Done button in a row scope: pressing it calls onSave, it carries
 * the add_save test tag, and it is enabled only while the state holds at least one mark and
 * loading is false.
 */
package unnamed;

import app.ciji.R;

/** The pick page's top bar action: "Done" saves the word, once a mark is picked and nothing is loading. */
public final class PickActions implements ComposableBlock {
    public final SearchState state;
    public final Action onSave;
    public final boolean loading;

    public PickActions(SearchState state, Action onSave, boolean loading) {
        this.state = state;
        this.onSave = onSave;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the composer reports that this block need not run for these change flags, it skips
        // to the group end and the earlier output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Channels.textButton(this.onSave, CommonOps.testTag(IdentityModifier.INSTANCE, "add_save"), !this.state.marks.isEmpty() && !this.loading,
                null, null, null, new ComposableLambda(R.string.add_done, false, new ButtonBlock((byte) 0, R.string.add_done)), composer, 0, 56);
        return Unit.INSTANCE;
    }
}
