package unnamed;

import android.graphics.Bitmap;

/** An image bitmap backed by an android Bitmap. */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
