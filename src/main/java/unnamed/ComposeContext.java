package unnamed;

/**
 * The composer under the name the screen-content lambdas give the composer. All of its work is done in {@link Composer}; this
 * class only lets one composer object pass under this name too.
 */
public class ComposeContext extends UiComposer {
    protected ComposeContext(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
