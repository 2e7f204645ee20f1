/*
 * Composes the backup error dialog's text as one LabelBlock line holding the message.
 */
package unnamed;

/** The text of the settings' backup error dialog: the failure's message. */
public final class DetailBlock implements TwoArgFunction {
    public final String message;
    public final byte kind;

    public DetailBlock(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) == 2, the message is unchanged and the composer allows skipping, so
        // the group ends without text being composed.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LabelBlock.text(message, composer);
        return Unit.INSTANCE;
    }
}
