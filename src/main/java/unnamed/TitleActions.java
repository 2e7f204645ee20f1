/*
 * Composes the wrapped button block in the top bar's action slot, unless the composer reports that
 * the slot can be skipped.
 */
package unnamed;

/** The text page's top bar actions (kind 0): the start-picking button. */
public final class TitleActions implements ComposableBlock {
    public final ComposableBlock button;
    public final byte kind;

    public TitleActions(ComposableBlock button, byte kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The composer is given bit 1 of changed and whether the 0x11 bits differ from 16; when it
        // says no, the slot skips to its group end and the button is not composed.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.button.invoke2(composer, Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
