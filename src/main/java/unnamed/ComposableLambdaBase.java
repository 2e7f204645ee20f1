package unnamed;

/**
 * A composable lambda: a composable body kept with the group key of the place that made it, invoked
 * through a restart group of its own (see {@link RestartableLambda}, which does the work). Screens
 * make one with {@code new ComposableLambdaBase(key, tracked, body)}; the j21 files call it by short names:
 * {@code f(composer, changed)} (also its name as a two-argument function), {@code c(a, composer, changed)}, {@code p(a, b, composer, changed)}
 * and {@code l(a, b, c, d, composer, changed)}.
 */
public class ComposableLambdaBase extends RestartableLambda implements r11, q40 {
    public ComposableLambdaBase(int key, boolean tracked, Object body) {
        super(key, tracked, body);
    }

    /**
     * Gives the lambda a new body (the screens make a new body object on each pass, capturing the
     * values of that pass). The scopes that ran the old body are invalidated, since a caller that
     * skips because it still holds this same lambda would otherwise keep showing the old body.
     */
    public final void update(Object body) {
        if (this.data == body) {
            return;
        }
        boolean first = this.data == null;
        this.data = body;
        if (first || !this.storeApplyInstances) {
            return;
        }
        ScopeUpdate scope = this.lastScope;
        if (scope != null) {
            scope.invalidate();
            this.lastScope = null;
        }
        java.util.ArrayList scopes = this.invalidations;
        if (scopes != null) {
            for (Object other : scopes) {
                ((ScopeUpdate) other).invalidate();
            }
            scopes.clear();
        }
    }

    /**
     * The composable lambda remembered at this point of the composition, made on the first pass and
     * given the new body on later ones.
     */
    public static ComposableLambdaHolder remember(int key, Object body, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // Made as the last class of the lambda's names, so that it passes under each of them.
            ComposableLambdaHolder lambda = new ComposableLambdaHolder(key, true, body);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambdaHolder lambda = (ComposableLambdaHolder) remembered;
        lambda.update(body);
        return lambda;
    }

    /** The lambda as a two-argument function (composer, changed), as restart blocks are called. */
    @Override
    public final Object f(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public final Object f(ComposerHandle composer, int changed) {
        return runWithNoArgs(changed, composer);
    }

    public final Object c(Object first, ComposerHandle composer, int changed) {
        return runWithOneArg(first, composer, changed);
    }

    public final Object p(Object first, Object second, ComposerHandle composer, int changed) {
        return runWithTwoArgs(first, second, composer, changed);
    }

    public final Object l(Object first, Object second, Object third, Object fourth, ComposerHandle composer, int changed) {
        return runWithFourArgs(first, second, third, fourth, composer, changed);
    }
}
