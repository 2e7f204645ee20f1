/*
 * Chooses one of three branches from the two phases and gives each its own replace group. Swapping
 * between circle, text and nothing therefore replaces that group's content instead of clashing in
 * the slot table.
 */
package unnamed;

/**
 * The line under the Home title: while the app syncs (the app-wide phase or the screen's own) a
 * small progress circle, once a round is done "Just now"; nothing while idle.
 */
public final class StatusBlock implements TwoArgFunction {
    public final SyncPhase globalPhase;
    public final SyncPhase phase;
    public final byte kind;

    public StatusBlock(SyncPhase globalPhase, SyncPhase phase, byte kind) {
        this.globalPhase = globalPhase;
        this.phase = phase;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are 2, the inputs count as unchanged. If the composer
        // agrees, the whole body is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Syncing wins over done. If the app-wide phase is DONE and the screen's is SYNCING, the
        // circle shows.
        if (globalPhase == SyncPhase.SYNCING || phase == SyncPhase.SYNCING) {
            composer.startReplaceGroup(-1409210993);
            ProgressIndicator.circular(Sizes.size(IdentityModifier.INSTANCE, 12.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 0, 0x3e);
            composer.endReplaceGroup();
        } else if (globalPhase == SyncPhase.DONE || phase == SyncPhase.DONE) {
            composer.startReplaceGroup(-1409210994);
            TextComposables.text(SearchStrings.stringResource(app.ciji.R.string.sync_when_just_now, composer),
                    IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd);
            composer.endReplaceGroup();
        } else {
            // The idle branch still opens and closes its own empty group. Leaving it out would let
            // the next state's group meet a stale one.
            composer.startReplaceGroup(-1409210995);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
