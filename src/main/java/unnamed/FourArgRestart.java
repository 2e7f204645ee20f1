package unnamed;

/**
 * The restart block of a composable lambda of four arguments: it runs the lambda again with the
 * arguments of its last run, forcing the run (changed bit 0). (SwitchedComposeLambda's variant 1
 * does the same for a lambda typed ComposableLambdaBase; RestartableLambda uses this one, which needs none of the
 * screens that SwitchedComposeLambda's other variants draw.)
 */
public final class FourArgRestart implements r11 {
    public final RestartableLambda lambda;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public FourArgRestart(RestartableLambda lambda, Object first, Object second, Object third, Object fourth, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        this.lambda.runWithFourArgs(this.first, this.second, this.third, this.fourth, (ComposerHandle) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
