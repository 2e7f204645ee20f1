/*
 * Reads the device's SDK level once, at class load, for an API 34 check.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {
    public static final boolean atLeastApi34 = Build.VERSION.SDK_INT >= 34;
}
