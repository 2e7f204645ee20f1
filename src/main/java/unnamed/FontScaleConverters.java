package unnamed;

import android.content.res.FontScaleConverter;
import android.os.Build;

/**
 * The non-linear font scaling of large font scales: the system's own curves (Android 14 and
 * later), which keep big text from growing as fast as small text. Older systems have none, and
 * callers then scale linearly.
 */
public final class FontScaleConverters {
    /** The font scales that the system has a curve for. */
    public static final float[] SCALES = {1.15F, 1.3F, 1.5F, 1.8F, 2.0F};

    private FontScaleConverters() {
    }

    /** The curve for fontScale, or null when the system has none (linear scaling applies). */
    public static FontScaleCurve forScale(float fontScale) {
        if (Build.VERSION.SDK_INT < 34) {
            return null;
        }
        FontScaleConverter converter = FontScaleConverter.forScale(fontScale);
        if (converter == null) {
            return null;
        }
        return new FontScaleCurve() {
            @Override
            public float convertSpToDp(float sp) {
                return converter.convertSpToDp(sp);
            }

            @Override
            public float convertDpToSp(float dp) {
                return converter.convertDpToSp(dp);
            }
        };
    }
}
