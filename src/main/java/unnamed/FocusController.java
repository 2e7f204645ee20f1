package unnamed;

import android.view.View;

/** The focus of the host view's content (LocalFocusManager): clearing it ends text input. */
public final class FocusController {
    public final View view;

    public FocusController(View view) {
        this.view = view;
    }

    public void clearFocus() {
        View focused = this.view.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
