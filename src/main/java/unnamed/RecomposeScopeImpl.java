package unnamed;

/**
 * The restart scope as the p71 files name it ({@code p71.u()}); the class every scope of a
 * {@link Recomposer} is made of, so that it serves under all of its names.
 */
public final class RecomposeScopeImpl extends wo2 {
    public RecomposeScopeImpl(Recomposer recomposer, CompositionGroup group) {
        super(recomposer, group);
    }
}
