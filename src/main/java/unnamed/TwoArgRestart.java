package unnamed;

/**
 * The restart block of a composable lambda of two arguments: it runs the lambda again with the
 * arguments of its last run, forcing the run (changed bit 0).
 */
public final class TwoArgRestart implements r11 {
    public final RestartableLambda lambda;
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public TwoArgRestart(RestartableLambda lambda, Object first, Object second, int changed, byte kind) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        RestartableLambda lambda = this.lambda;
        lambda.runWithTwoArgs(this.first, this.second, (ComposerHandle) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
