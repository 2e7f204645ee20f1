package unnamed;

/**
 * A focus requester: attached to a node by Focus.focusRequester, it gives that node focus when asked
 * (a text field so focused is the one typed text goes to). PackRef is the name the source sheet's
 * fields hold it by.
 */
public class Navigator extends FocusRequest {
    /** The handle the focus modifier attaches to the node. */
    public final FocusHandle handle = new FocusHandle();

    /** A request through the FocusRequest name reaches the node too. */
    @Override
    public void requestFocus() {
        super.requestFocus();
        handle.requestFocus();
    }

    /** Asks for focus for the node the requester is attached to (FocusRequester.requestFocus). */
    public static void navigate(Navigator navigator) {
        navigator.handle.requestFocus();
    }
}
