package unnamed;

/**
 * The restart block of a composable lambda of three arguments: it runs the lambda again with the
 * arguments of its last run, forcing the run (changed bit 0).
 */
public final class ThreeArgRestart implements r11 {
    public final RestartableLambda lambda;
    public final ContentScope first;
    public final ContentState second;
    public final Action third;
    public final int changed;

    public ThreeArgRestart(RestartableLambda lambda, ContentScope first, ContentState second, Action third, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        RestartableLambda lambda = this.lambda;
        lambda.runWithThreeArgs(this.first, this.second, this.third, (ComposerHandle) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
