package unnamed;

/**
 * The composer under the name a few composables give the composer. All of its work is done in {@link Composer}; this
 * class only lets one composer object pass under this name too.
 */
public class ComposerXImpl extends ComposerImpl {
    protected ComposerXImpl(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
