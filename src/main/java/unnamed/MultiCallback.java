package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Callbacks of the add-word screen by kind. Kind 1 is the camera's answer: the photo file whose
 * path waits under add_word_pending_camera is handed on to be read when the camera wrote it, and
 * deleted when it did not; the key is cleared either way. Kinds 3 and 21 are the click semantics
 * of the look-up row and the mark tray (the click itself runs through their press handlers).
 */
public final class MultiCallback implements ValueConsumer {
    public final Object first;
    public final Object second;
    public final byte kind;

    public MultiCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        if (this.kind == 1) {
            AddWordViewModel viewModel = (AddWordViewModel) this.first;
            String path = (String) viewModel.storage.get("add_word_pending_camera");
            viewModel.storage.set(null, "add_word_pending_camera");
            if (path != null) {
                File file = new File(path);
                if (Boolean.TRUE.equals(value) && file.length() > 0) {
                    ((ValueConsumer) this.second).accept(new CameraFile(Uri.fromFile(file).toString(), path));
                } else {
                    file.delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
