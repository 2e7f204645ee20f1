package unnamed;

/**
 * A popup or dialog shown in a window of its own: when its composable leaves (CleanupTask kinds 1
 * and 10) it is dismissed and its content's composition disposed. The host view shows the
 * program's popups in its own tree (PopupLayer), so this stands for a window-backed one.
 */
public abstract class PopupHolder {
    /** The composition of the popup's content. */
    public final kotlinx.coroutines.DisposableHandle host;
    /** The same composition, under the name the dialog disposal reads. */
    public final kotlinx.coroutines.DisposableHandle lifecycle;

    protected PopupHolder(kotlinx.coroutines.DisposableHandle host) {
        this.host = host;
        this.lifecycle = host;
    }

    /** Takes the window away. */
    public abstract void dismiss();
}
