package unnamed;

/**
 * A tap on the word detail's no-definitions hint (kind 3): the definition editor opens on no entry, for a new
 * definition - the add-definition button's action ({@link StateLambda}) under the name ComposableSlot builds it by.
 */
public final class ClickAction extends StateLambda implements Provider {
    public ClickAction(MutableState editing, MutableState editorOpen, byte kind) {
        super(editing, editorOpen, kind);
    }
}
