/*
 * Runs one of CommonUtils' local providers again for a restart. The kind picks provideLocals,
 * which takes an array of provided values, or provideLocal, which takes a single value. Each is
 * given the captured content and refreshed flags.
 */
package unnamed;

/**
 * The restart blocks of CommonUtils' providers: compose the provider again with the same values,
 * content and flags. Kind 2: provideLocals (several values), 3: provideLocal (one value).
 */
public final class ProvideRestartLambda implements TwoArgFunction {
    public final byte kind;
    public final int changed;
    public final Object values;
    /**
     * This is cast to ContentBlock for kind 2 and to ComposableContent for kind 3, so it must
     * match the kind it was built with.
     */
    public final Object content;

    public ProvideRestartLambda(byte kind, int changed, Object values, Object content) {
        this.kind = kind;
        this.changed = changed;
        this.values = values;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 forces the rerun to execute rather than skip; both kinds use these same flags.
        int flags = Composer.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                CommonUtils.provideLocals((ProvidedLocalValue[]) this.values, (ContentBlock) this.content, (GroupComposer) composer, flags);
                return Unit.INSTANCE;
            case 3:
                CommonUtils.provideLocal((ProvidedLocalValue) this.values, (ComposableContent) this.content, (GroupComposer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProvideRestartLambda has no body for kind " + this.kind);
        }
    }
}
