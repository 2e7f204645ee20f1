/*
 * Carries out one of two update actions, picked by the mode byte. Mode 0 clears the prompt and
 * opens the system screen that allows installs from unknown sources for this package. Any other
 * mode reads the current update state and acts on it: it offers an available update, shows a busy
 * prompt, installs a ready payload, or launches a ControllerTask for any other state except idle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UpdateAction implements Action {
    public final byte mode;
    public final UpdateController controller;
    public final Context context;

    public UpdateAction(UpdateController controller, Context context, byte b) {
        this.mode = b;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        UpdateController controller = this.controller;
        switch (mode) {
            case 0: {
                // The prompt is cleared before the settings screen opens, and stays cleared even
                // if startActivity throws.
                controller.setPrompt(null);
                try {
                    context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + context.getPackageName())));
                } catch (Throwable ignored) {
                    // The settings screen may be missing on some devices; nothing else to do.
                }
                return unitValue;
            }
            default: {
                // Reads the current value once, so each run acts on a single snapshot of the
                // state.
                UpdateResult value = controller.updater.getStatus().getValue();
                if (value instanceof AvailableState) {
                    controller.setPrompt(new OfferPrompt(((AvailableState) value).info, false));
                } else if (value instanceof Downloading || value instanceof Checking) {
                    controller.setPrompt(BusyPrompt.INSTANCE);
                } else if (value instanceof DownloadedUpdate) {
                    controller.install(context, ((DownloadedUpdate) value).artifact);
                } else if (!Comparisons.areEqual(value, Idle.INSTANCE)) {
                    // Idle does nothing. Any state not handled above launches a ControllerTask in
                    // the controller's scope.
                    CoroutineLauncher.launch(controller.scope, null, new ControllerTask(controller, null, (byte) 25), 3);
                }
                return unitValue;
            }
        }
    }
}
