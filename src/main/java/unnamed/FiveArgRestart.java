package unnamed;

/**
 * The restart block of a composable lambda of five arguments: it runs the lambda again with the
 * arguments of its last run, forcing the run (changed bit 0).
 */
public final class FiveArgRestart implements r11 {
    public final RestartableLambda lambda;
    public final String first;
    public final Boolean second;
    public final ContentStyle third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public FiveArgRestart(RestartableLambda lambda, String first, Boolean second, ContentStyle third, Object fourth, Object fifth, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        RestartableLambda lambda = this.lambda;
        lambda.runWithFiveArgs(this.first, this.second, this.third, this.fourth, this.fifth, (ComposerHandle) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
