/*
 * Holds two unrelated setups in one set of untyped fields, chosen by constructor. The int-array
 * constructor derives minimums from key and value arrays and stores them in IntBox and RangeSpec
 * objects. The asset constructor keeps an executor, callback, name and file, and picks a
 * profile-version table from the running SDK level. openAssetStream and postMessage cast callback
 * and executor back, so they only work on objects made by the asset constructor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public boolean enabled;
    public final Object executor;
    public Object callback;
    public Object name;
    public final Object file;
    public final Object sdkBytes;
    public Object sizes;
    public Object throttle;

    public AssetFileLoader(int[] keys, int[] values, SizeConfig sizeConfig) {
        this.executor = sizeConfig;
        this.callback = keys;
        // minPositive gives 0 when keys is empty or holds any zero or negative value.
        this.sdkBytes = new IntBox(minPositive(keys));
        this.sizes = values;
        // The loop indexes keys by positions in values, so keys must be at least as long as
        // values.
        this.file = new IntBox(minValueForMinKey(keys, values));
        Integer minOrNull;
        // A plain minimum, unlike minPositive, so negative keys count here; empty keys give 0 for
        // the RangeSpec.
        if (keys.length == 0) {
            minOrNull = null;
        } else {
            int min = keys[0];
            for (int index = 1; index < keys.length; index++) {
                if (min > keys[index]) {
                    min = keys[index];
                }
            }
            minOrNull = min;
        }
        this.throttle = new RangeSpec(minOrNull != null ? minOrNull.intValue() : 0, 90, 200);
    }

    /**
     * Example: {3, 1, 2} gives 1, {3, 0, 2} returns 0 on reaching the 0, and {} gives 0.
     */
    public static int minPositive(int[] values) {
        int min = Integer.MAX_VALUE;
        for (int value : values) {
            if (value <= 0) {
                return 0;
            }
            if (min > value) {
                min = value;
            }
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /**
     * Example: keys {2, 1, 1} with values {5, 7, 4} give minPositive 1 and then the smaller of 7
     * and 4, which is 4. With no matching key the result is 0.
     */
    public static int minValueForMinKey(int[] keys, int[] values) {
        int minPositive = minPositive(keys);
        int length = values.length;
        int min = Integer.MAX_VALUE;
        for (int index = 0; index < length; index++) {
            if (keys[index] == minPositive) {
                min = Math.min(min, values[index]);
            }
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /**
     * Returns null instead of throwing when the file is not found; other IOExceptions still
     * propagate to the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String path) throws IOException {
        try {
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // compressed assets cannot be opened as file descriptors
            if (message != null && message.contains("compressed")) {
                ((DiagnosticsCallback) this.callback).onCompressed();
            }
            return null;
        }
    }

    public final void postMessage(int code, Serializable serializable) {
        ((Executor) this.executor).execute(new MessageTask(this, code, serializable));
    }

    public AssetFileLoader(AssetManager assetManager, Executor executor, DiagnosticsCallback callback, String name, File file) {
        this.enabled = false;
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = file;
        // SDK levels below 26 get null.
        this.sdkBytes = Build.VERSION.SDK_INT >= 31 ? ProfileVersions.FOR_S : Build.VERSION.SDK_INT == 30 ? ProfileVersions.FOR_P : Build.VERSION.SDK_INT == 29 ? ProfileVersions.FOR_P : Build.VERSION.SDK_INT == 28 ? ProfileVersions.FOR_P : Build.VERSION.SDK_INT == 27 ? ProfileVersions.FOR_O_MR1 : Build.VERSION.SDK_INT == 26 ? ProfileVersions.FOR_O : null;
    }
}
