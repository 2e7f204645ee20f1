/*
 * Wraps a platform DisplayCutout so it can be compared, hashed and turned into insets. Equality
 * and hashing go through the wrapped cutout. Insets come from the cutout only on API 30 and above,
 * and are EdgeInsets.NONE below that.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final EdgeInsets getCutoutInsets() {
        // Only available from API 30 on.
        if (Build.VERSION.SDK_INT >= 30) {
            return EdgeInsets.from(CutoutApi30.insetsOf(displayCutout));
        }
        // Below API 30, no cutout insets are read.
        return EdgeInsets.NONE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> c = o.getClass();
            // Requires the exact same class, so a subclass instance is never equal. The wrapped
            // cutout is dereferenced directly, so a null cutout throws NullPointerException here
            // and in hashCode.
            if (DisplayCutoutCompat.class == c) {
                DisplayCutoutCompat other = (DisplayCutoutCompat) o;
                return displayCutout.equals(other.displayCutout);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + displayCutout + "}";
    }
}
