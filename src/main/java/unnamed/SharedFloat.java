/*
 * A mutable float box whose toString prints the current value.
 */
package unnamed;

import java.io.Serializable;

public final class SharedFloat implements Serializable {
    public float e;

    @Override
    public final String toString() {
        return String.valueOf(this.e);
    }
}
