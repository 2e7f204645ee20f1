package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list as the j21 files hold it (zp0.e is a zp0 and a List); others add helpers beside. */
public final class zp0 extends AbstractList implements RandomAccess {
    public static final zp0 e = new zp0();

    private zp0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
