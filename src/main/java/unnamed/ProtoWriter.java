package unnamed;

/**
 * The composer under the name the text, toolbar and word-card composables give it. All of its work
 * is done in {@link Composer}; this class only lets one composer object pass under this name too.
 */
public class ProtoWriter extends ComposeScope {
    protected ProtoWriter(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
