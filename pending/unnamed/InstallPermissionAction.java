/*
 * Runs one of two install actions chosen by mode and always returns y34.a. Mode 0 publishes null
 * and then opens the system settings screen for letting this package install unknown apps. Any
 * other mode reads the current update state from the controller owner's store and acts on it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class InstallPermissionAction implements NullaryFunction {
    public final InstallController state;
    public final byte mode;
    public final Context context;

    public InstallPermissionAction(InstallController installController, Context context, byte mode) {
        this.mode = mode;
        this.state = installController;
        this.context = context;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        y34 unit = y34.a;
        Context context = this.context;
        InstallController installController = this.state;
        switch (mode) {
            case 0: {
                // The getClass calls throw NullPointerException early if the controller or context
                // is null.
                installController.getClass();
                context.getClass();
                installController.publish(null);
                try {
                    // Any throwable from startActivity is swallowed, for example when no activity
                    // handles the intent. The null publish above has already happened by then.
                    context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())));
                } catch (Throwable ignored) {
                }
                break;
            }
            default: {
                installController.getClass();
                context.getClass();
                // An available update publishes a StatusUpdate built from its info and false.
                // Downloading publishes Dismissed. A downloaded update asks the controller to
                // install its artifact.
                UpdateResult updateResult = (UpdateResult) installController.owner.store.state.getValue();
                if (updateResult instanceof AvailableState) {
                    installController.publish(new StatusUpdate(((AvailableState)updateResult).info, false));
                    break;
                }
                if (updateResult instanceof Downloading) {
                    installController.publish(Dismissed.INSTANCE);
                    break;
                }
                if (updateResult instanceof DownloadedUpdate) {
                    installController.requestInstall(context, ((DownloadedUpdate)updateResult).artifact);
                    break;
                }
                // The Checking state does nothing. Any other state launches a ForwardAction of
                // kind 26 on the controller's scope through vs.J.
                if (cd1.K(updateResult, Checking.INSTANCE)) break;
                vs.J(installController.scope, null, new ForwardAction(installController, null, (byte)26), 3);
            }
        }
        return unit;
    }
}
