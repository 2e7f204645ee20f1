package unnamed;

/**
 * The composer under the name the composable lambdas (RestartableLambda) give the composer. All of its work is done in {@link Composer}; this
 * class only lets one composer object pass under this name too.
 */
public class ComposerHandle extends ComposerXImpl {
    protected ComposerHandle(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
