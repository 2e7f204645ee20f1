package unnamed;

/**
 * The word detail's add-definition button (kind 2, ThreeArgLambda 14): the definition editor opens
 * on no entry, for a new definition (as StatefulAction 11 does).
 */
public class StateLambda implements Action {
    public final MutableValue editing;
    public final MutableValue editorOpen;
    public final byte kind;

    public StateLambda(MutableValue editing, MutableValue editorOpen, byte kind) {
        this.editing = editing;
        this.editorOpen = editorOpen;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.editing.setValue(null);
        this.editorOpen.setValue(true);
        return Unit.INSTANCE;
    }
}
