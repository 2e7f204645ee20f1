package unnamed;

/**
 * The composer under the name the screen blocks give it. All of its work is done in
 * {@link Composer}; this class only lets one composer object pass under this name too.
 */
public class RowBuilder extends ProtoWriter {
    protected RowBuilder(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
