/*
 * Renders the captured SyncStatus: if the changed flags let the composer skip, nothing is redrawn;
 * otherwise a circular indicator sized 18 shows only while syncing is true.
 */
package unnamed;

/** The trailing content of the settings' sync state row (kind 2): a small progress circle while a sync runs. */
public final class SyncStateLambda implements TwoArgFunction {
    public final SyncStatus status;
    public final byte kind;

    public SyncStateLambda(SyncStatus status, byte kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each branch opens its own replace group key, so switching between syncing and idle
        // replaces the slot content instead of reusing it.
        if (status.syncing) {
            composer.startReplaceGroup(-1027430133);
            ProgressIndicator.circular(Sizes.size(IdentityModifier.INSTANCE, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 0, 0x3e);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1027430134);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
