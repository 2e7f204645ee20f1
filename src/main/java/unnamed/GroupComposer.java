package unnamed;

/**
 * The composer under the name the composition-local provider code gives the composer. All of its work is done in {@link Composer}; this
 * class only lets one composer object pass under this name too.
 */
public class GroupComposer extends ComposeContext {
    protected GroupComposer(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
