package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

/**
 * The add-word screen's camera button (kind 0): the text field gives up focus, a file is made for
 * the photo and its path kept under add_word_pending_camera (so that it can be found, or deleted,
 * when the camera answers), and the camera is started on its URI. When any step fails, the file
 * is deleted, the key cleared and the message shown (the same steps as ActionTask's kind 0).
 */
public final class CameraAction implements Action {
    public final FocusController focus;
    public final Context context;
    public final AddWordViewModel viewModel;
    public final ActivityLauncher launcher;
    public final String unavailableText;
    public final byte kind;

    public CameraAction(FocusController focus, Context context, AddWordViewModel viewModel, ActivityLauncher launcher, String unavailableText, byte kind) {
        this.focus = focus;
        this.context = context;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.unavailableText = unavailableText;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.focus != null) {
            this.focus.clearFocus();
        }
        try {
            Pair3 output = FlowUtils.createCameraOutput(this.context);
            File file = (File) output.first;
            this.viewModel.storage.set(file.getAbsolutePath(), "add_word_pending_camera");
            this.launcher.launch((Uri) output.second);
        } catch (Throwable error) {
            String pendingPath = (String) this.viewModel.storage.get("add_word_pending_camera");
            if (pendingPath != null) {
                new File(pendingPath).delete();
            }
            this.viewModel.storage.set(null, "add_word_pending_camera");
            Toast.makeText(this.context, this.unavailableText, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
