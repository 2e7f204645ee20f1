/*
 * Set view over a JobHandle: queries go to backing and changes go to mutable, which the
 * constructor sets to the same object, so edits show up at once in reads. Bulk operations report a
 * change by comparing the size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableKeySet implements MutableMarker, Set, FilterPredicate {
    public final JobHandle backing;
    public final JobHandle mutable;

    public MutableKeySet(JobHandle registry) {
        this.backing = registry;
        this.mutable = registry;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        JobHandle jobHandle = this.mutable;
        if (!jobHandle.add(obj)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        JobHandle jobHandle = this.mutable;
        // Each element goes through put, and the result is true only if the size changed. For
        // example, {a} plus [a, b] goes from 1 to 2 and returns true, while adding [a] alone
        // returns false.
        int i = jobHandle.size;
        for (Object obj : (Iterable) collection) {
            jobHandle.put(obj);
        }
        return i != jobHandle.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.mutable.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!this.backing.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another MutableKeySet of this exact class can be equal, by comparing backings;
        // other Set types never are.
        if (obj != null && MutableKeySet.class == obj.getClass()) {
            return this.backing.equals(((MutableKeySet) obj).backing);
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new KeySetIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.mutable.remove(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        JobHandle jobHandle = this.mutable;
        // As with addAll, the answer comes from the size change, so removing only absent elements
        // returns false.
        int i = jobHandle.size;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            jobHandle.delete(it.next());
        }
        return i != jobHandle.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        JobHandle jobHandle = this.mutable;
        int i = jobHandle.size;
        Object[] objArr = jobHandle.elements;
        long[] jArr = jobHandle.metadata;
        // length is the index of the last metadata word scanned; with fewer than two words there
        // is nothing to visit.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // Skip metadata groups whose slots are all empty or deleted
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Each word gets eight slots, except the word at index length, which gets
                    // seven. For i2 < length, ~(i2 - length) is non-negative and shifts to 0; at
                    // i2 == length it is -1 and shifts to 1.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // Only slots whose low byte is below 128 are checked against the
                        // collection.
                        if ((255 & j) < 128) {
                            // The slot index is the word number times 8 plus the byte position;
                            // for example, word 2, byte 3 gives slot 19.
                            int i5 = (i2 << 3) + i4;
                            // Membership is tested with IterableUtil.contains on the given
                            // collection for each slot visited.
                            if (!IterableUtil.contains((Iterable) collection, objArr[i5])) {
                                jobHandle.removeAt(i5);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the shorter last word ends the loop here.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i != jobHandle.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.backing.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return ka.C(this);
    }

    @Override
    public final String toString() {
        return this.backing.toString();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return ka.D(this, objArr);
    }
}
