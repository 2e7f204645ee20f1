package unnamed;

/**
 * The composer under the name the add-word, topic and text-field composables give the composer. All of its work is done in {@link Composer}; this
 * class only lets one composer object pass under this name too.
 */
public class UiComposer extends Composer {
    protected UiComposer(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
