package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ImeVisibilityController.hideKeyboard's listener: sets the flag when the controller reports the
 * keyboard's insets as controllable, so the input method manager's fallback is skipped.
 */
public final class ImeControlListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean controllable;

    public ImeControlListener(AtomicBoolean controllable) {
        this.controllable = controllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.controllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
