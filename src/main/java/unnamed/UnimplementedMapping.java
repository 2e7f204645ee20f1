/*
 * Serializable an2 whose b() always throws NullPointerException through throw null.
 */
package unnamed;

import java.io.Serializable;

public final class UnimplementedMapping extends an2 implements Serializable {
    @Override
    public final int b() {
        throw null;
    }
}
