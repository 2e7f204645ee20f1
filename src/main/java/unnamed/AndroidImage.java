package unnamed;

import android.graphics.Bitmap;

/** An image held as an Android bitmap (the image bitmap the share sheet hands on). */
public final class AndroidImage {
    public final Bitmap bitmap;

    public AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
