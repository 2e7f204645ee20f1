package unnamed;

/**
 * The composer under the name the pack screens give the composer; they call its methods by the short names of {@link j21}. All of its work is done in {@link Composer}; this
 * class only lets one composer object pass under this name too.
 */
public class p71 extends RowBuilder {
    protected p71(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
