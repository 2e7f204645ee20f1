package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view added to the window manager on its own (a popup's window): CleanupTask kind 2 disposes
 * its composition, clears its lifecycle owner tag and removes it from the window.
 */
public abstract class OverlayView extends FrameLayout {
    public final WindowManager windowManager;

    protected OverlayView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Disposes the composition of the view's content. */
    public abstract void disposeComposition();
}
