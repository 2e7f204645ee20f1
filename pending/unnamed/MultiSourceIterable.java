/*
 * Holds a kind byte, a source and a second object, and each call to iterator() picks an iterator
 * implementation by kind. Kinds 0, 1 and 2 hand this object to li0, bv0 or t21. Any other kind
 * reads the source as another l23 and returns an iterator over a list built from it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class MultiSourceIterable implements l23 {
    public final byte kind;
    public final Object comparator;
    public final Object source;

    public MultiSourceIterable(CharSequence charSequence, f13 splitter) {
        this.kind = (byte) 0;
        // Throws NullPointerException when charSequence is null, before any field is set.
        charSequence.getClass();
        this.source = charSequence;
        this.comparator = splitter;
    }

    public MultiSourceIterable(File file) {
        this.kind = (byte) 1;
        this.source = file;
        this.comparator = dv0.BOTTOM_UP;
    }

    /**
     * With a kind other than 0, 1 or 2, source must be an l23 and extra a Comparator, or
     * iterator() throws ClassCastException.
     */
    public MultiSourceIterable(Object source, Object extra, byte kind) {
        this.kind = kind;
        this.source = source;
        this.comparator = extra;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new li0(this);
            case 1:
                return new bv0(this);
            case 2:
                return new t21(this);
            default:
                // Collects the whole source sequence, then sorts it.
                l23 sequence = (l23) this.source;
                ArrayList arrayList = new ArrayList();
                Iterator it = sequence.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    arrayList.add(next);
                }
                // The comparator field is passed as is, so it must match the element type of the
                // source.
                u10.i0(arrayList, (Comparator) this.comparator);
                // The list is a snapshot, so later changes to the source do not reach this
                // iterator.
                return arrayList.iterator();
        }
    }
}
