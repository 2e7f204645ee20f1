/*
 * Composes the text page's Done button. It calls onStartPicking and stays disabled while
 * StringChecks.isBlank accepts the text, for example three spaces. The scoped invoke drops its
 * scope and uses the two-argument one.
 */
package unnamed;

import app.ciji.R;

import java.util.List;

/** The text page's "Done" button (kind 1): starts picking words in the text, once there is text. */
public final class PickerContent implements TwoArgFunction, ComposableBlock {
    public final List picks;
    public final String text;
    public final Action onStartPicking;
    public final byte kind;

    public PickerContent(List picks, String text, Action onStartPicking, byte kind) {
        this.picks = picks;
        this.text = text;
        this.onStartPicking = onStartPicking;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Lets the block fill a scoped slot: the scope is dropped, so both entry points draw the
        // same button.
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // This check masks the low two flag bits, where the scoped blocks use 0x11.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Channels.textButton(this.onStartPicking, CommonOps.testTag(IdentityModifier.INSTANCE, "add_start_picking"), !StringChecks.isBlank(this.text),
                null, null, null, new ComposableLambda(R.string.add_done, false, new ButtonBlock((byte) 0, R.string.add_done)), composer, 0, 56);
        return Unit.INSTANCE;
    }
}
