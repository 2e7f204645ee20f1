package unnamed;

/**
 * The restart block of a composable lambda of one argument: it runs the lambda again with the
 * arguments of its last run, forcing the run (changed bit 0).
 */
public final class OneArgRestart implements r11 {
    public final RestartableLambda lambda;
    public final Object first;
    public final int changed;

    public OneArgRestart(RestartableLambda lambda, Object first, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        RestartableLambda lambda = this.lambda;
        lambda.runWithOneArg(this.first, (ComposerHandle) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
