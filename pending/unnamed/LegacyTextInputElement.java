/*
 * Modifier element that builds and updates a TextInputNode from a service adapter, a legacy field
 * state and a selection manager. On update, an attached node is unhooked from its previous adapter
 * and registered with the new one before the other two references are replaced. equals compares
 * the adapter by value and the state and manager by identity, whereas hashCode uses all three
 * hashes.
 */
package unnamed;

final class LegacyTextInputElement extends ModifierNode {
    public final DataSource serviceAdapter;
    public final TextFieldStateHolder legacyTextFieldState;
    public final ReviewRepo selectionManager;

    public LegacyTextInputElement(DataSource serviceAdapter, TextFieldStateHolder legacyTextFieldState, ReviewRepo selectionManager) {
        super();
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.selectionManager = selectionManager;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegacyTextInputElement)) {
            return false;
        } else if (!Comparisons.areEqual(this.serviceAdapter, ((LegacyTextInputElement) other).serviceAdapter)) {
            return false;
        } else if (this.legacyTextFieldState != ((LegacyTextInputElement) other).legacyTextFieldState) {
            return false;
        } else {
            return this.selectionManager == ((LegacyTextInputElement) other).selectionManager;
        }
    }

    @Override
    public final ListNodeBase create() {
        return new TextInputNode(this.serviceAdapter, this.legacyTextFieldState, this.selectionManager);
    }

    @Override
    public final void update(ListNodeBase node) {
        TextInputNode inputNode = (TextInputNode) node;
        // While attached, the old adapter stops input and drops the node before the switch, so it
        // no longer drives this node.
        if (inputNode.attached) {
            inputNode.serviceAdapter.stopInput();
            inputNode.serviceAdapter.unregister(inputNode);
        }

        DataSource adapter = this.serviceAdapter;
        inputNode.serviceAdapter = adapter;
        if (inputNode.attached) {
            // The new adapter must not already hold a node; if it does, ErrorReporter.illegalState
            // is called. The adapter is then pointed at this node.
            if (adapter.inputNode != null) {
                ErrorReporter.illegalState("Expected textInputModifierNode to be null");
            }
            adapter.inputNode = inputNode;
        }

        inputNode.textFieldState = this.legacyTextFieldState;
        inputNode.selectionManager = this.selectionManager;
    }

    @Override
    public final int hashCode() {
        // All three references are dereferenced here, so none may be null.
        return (this.serviceAdapter.hashCode() * 31 + this.legacyTextFieldState.hashCode()) * 31 + this.selectionManager.hashCode();
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.selectionManager + ')';
    }
}
