package unnamed;

/**
 * One node of a layout node's modifier chain: the live part of a modifier element, created when
 * the element first appears on a layout node and kept while equal elements follow. It is attached
 * while it sits on a node in the tree. onAttach and onDetach run first; their defaults call
 * onStart and onStop, the names some nodes use.
 */
public abstract class ListNodeBase {
    /** The layout node this sits on while attached. */
    public ComposeUiNode layoutNode;
    public boolean isAttached;

    public void onAttach() {
        onStart();
    }

    public void onDetach() {
        onStop();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public final void attach(ComposeUiNode node) {
        this.layoutNode = node;
        this.isAttached = true;
        onAttach();
    }

    public final void detach() {
        onDetach();
        this.isAttached = false;
        this.layoutNode = null;
    }

    /** Asks for the node to be measured and drawn again. */
    public final void invalidate() {
        if (this.layoutNode != null) {
            this.layoutNode.invalidate();
        }
    }
}
