/*
 * Binder interface whose DESCRIPTOR is the literal with every '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = ("androidx$room3$IMultiInstanceInvalidationService".replace('$', '.'));
}
