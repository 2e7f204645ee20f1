package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The add-word screen's photo launchers: kind 1 picks an image (its URI, or null when none was
 * picked), kind 2 has the camera write a photo to the URI given (true when it did).
 */
public final class PickContract implements ResultContract {
    public final byte kind;

    public PickContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 2) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (this.kind == 2) {
            return Boolean.valueOf(resultCode == Activity.RESULT_OK);
        }
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
