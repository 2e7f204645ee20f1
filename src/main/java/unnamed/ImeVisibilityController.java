/*
 * Shows and hides the soft keyboard for a view through the view's WindowInsetsController, and also
 * uses the WordApiClient behaviour. Showing always ends with the superclass call. Hiding calls the
 * superclass only when no insets controller is available. The view field is null until it is
 * assigned, and while it is null only the superclass calls have any effect.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends WordApiClient {
    public View view;

    @Override
    public final void requestFocusInput() {
        View view = this.view;
        // On older API levels the input method manager is queried before showing the keyboard.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            // getWindowInsetsController can return null, for example when the view is not attached
            // to a window; in that case only the superclass request runs.
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.requestFocusInput();
    }

    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            // The flag is shared with ImeControlListener and is read right after the listener is
            // registered. Only a listener that sets it during
            // addOnControllableInsetsChangedListener skips the InputMethodManager path.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ImeControlListener listener = new ImeControlListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // Falls back to the input method manager when the listener did not set the flag.
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before the hide request, so its only use is the check above;
            // the return keeps the superclass hide from also running.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideKeyboard();
    }

    public ImeVisibilityController(Object owner, byte kind) {
        super(owner, kind);
    }
}
