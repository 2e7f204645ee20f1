package unnamed;

/**
 * One of ComposeScreensKt's shared content lambdas, made at class load by kind; no composable of
 * this build composes any of them, so the body keeps only the composer's skip protocol.
 */
public final class EmptyBodyBlock implements ComposableBlock {
    public final byte kind;

    public EmptyBodyBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
