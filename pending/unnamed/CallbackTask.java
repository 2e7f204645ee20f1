/*
 * Runnable that hands a stored code and payload to the callback of an AssetFileLoader, which is
 * cast to LoadCallback. The int code is narrowed to a byte, so 300 becomes 44. The cast throws
 * ClassCastException if the callback is any other type.
 */
package unnamed;

import java.io.Serializable;

public final class CallbackTask implements Runnable {
    public final Serializable payload;

    public final byte code;
    public final AssetFileLoader owner;

    public CallbackTask(AssetFileLoader assetFileLoader, int i, Serializable serializable) {
        this.code = (byte) i;
        this.owner = assetFileLoader;
        this.payload = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.code;
        Serializable serializable = this.payload;
        ((LoadCallback) this.owner.callback).deliver(b, serializable);
    }
}
