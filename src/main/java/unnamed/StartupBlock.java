package unnamed;

/**
 * The settings screen's second effect on opening (kind 4). It captures nothing of the screen and
 * the first commit gives no body for it, so it does no work.
 */
public final class StartupBlock implements ScopeFunction {
    public final int arity;
    public final byte kind;

    public StartupBlock(int arity, Object continuation, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
