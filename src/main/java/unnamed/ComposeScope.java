package unnamed;

/**
 * The composer under the name a few callbacks give the composer. All of its work is done in {@link Composer}; this
 * class only lets one composer object pass under this name too.
 */
public class ComposeScope extends ComposerHandle {
    protected ComposeScope(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
