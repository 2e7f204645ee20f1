/*
 * Hides the soft keyboard by asking the system's input method manager to drop input for the held
 * view's window.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard of the host view (LocalSoftwareKeyboardController). */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    public void hide() {
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing manager makes hide do nothing.
        if (manager != null) {
            manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }
}
