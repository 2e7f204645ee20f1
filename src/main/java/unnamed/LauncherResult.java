package unnamed;

import android.net.Uri;

/** The picked image's URI (kind 0): handed on as a photo to read; nothing when none was picked. */
public final class LauncherResult implements ValueConsumer {
    public final ValueConsumer onImagePicked;
    public final byte kind;

    public LauncherResult(ValueConsumer onImagePicked, byte kind) {
        this.onImagePicked = onImagePicked;
        this.kind = kind;
    }

    @Override
    public Object accept(Object result) {
        if (result != null) {
            this.onImagePicked.accept(new CameraFile(((Uri) result).toString()));
        }
        return Unit.INSTANCE;
    }
}
