package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/**
 * Focus of the host views: each view has at most one focused layout node (a text field), which
 * FocusHandle.requestFocus or a tap on a text field sets.
 */
public final class FocusModifiers {
    /** The focused node of each host view. */
    private static final WeakHashMap<View, ComposeUiNode> FOCUSED = new WeakHashMap<>();

    private FocusModifiers() {
    }

    /** The modifier followed by the handle's attachment: the handle moves focus to this node. */
    public static ComposeModifier withFocusHandle(Modifier2 modifier, FocusHandle handle) {
        return modifier.then(new HandleElement(handle));
    }

    static void focus(ComposeUiNode node) {
        if (node.owner != null) {
            FOCUSED.put(node.owner, node);
            node.invalidate();
        }
    }

    static void clearFocus(ComposeUiNode node) {
        if (node.owner != null && FOCUSED.get(node.owner) == node) {
            FOCUSED.remove(node.owner);
            node.invalidate();
        }
    }

    static boolean isFocused(ComposeUiNode node) {
        return node.owner != null && FOCUSED.get(node.owner) == node;
    }

    /** The focused node of the view, while it is still in the view's tree. */
    static ComposeUiNode focused(View view) {
        ComposeUiNode node = FOCUSED.get(view);
        return node != null && node.owner == view ? node : null;
    }

    /** Attaches a FocusHandle to the node of the modifier chain it is in. */
    static final class HandleElement extends ModifierNodeElement {
        final FocusHandle handle;

        HandleElement(FocusHandle handle) {
            this.handle = handle;
        }

        @Override
        public ListNodeBase create() {
            HandleNode node = new HandleNode();
            node.handle = this.handle;
            return node;
        }

        @Override
        public void update(ListNodeBase node) {
            HandleNode handleNode = (HandleNode) node;
            if (handleNode.handle != this.handle) {
                handleNode.onDetach();
                handleNode.handle = this.handle;
                handleNode.onAttach();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof HandleElement && ((HandleElement) other).handle == this.handle;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.handle);
        }
    }

    static final class HandleNode extends ModifierNodeBase {
        FocusHandle handle;

        @Override
        public void onAttach() {
            if (this.handle != null && this.layoutNode != null) {
                this.handle.node = this.layoutNode;
            }
        }

        @Override
        public void onDetach() {
            if (this.handle != null && this.handle.node == this.layoutNode) {
                if (this.layoutNode != null) {
                    clearFocus(this.layoutNode);
                }
                this.handle.node = null;
            }
        }
    }
}
