/*
 * Segment of channel g holding wv.b slots in an AtomicReferenceArray. Each slot is two entries:
 * element at index 2i and state at 2i + 1. h handles a slot being cancelled: it moves a waiting
 * state to wv.j or wv.k with a compare-and-set loop, clears the element, and, outside the second
 * half, notifies the channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class bz extends ya3 {

    public final uv g;
    public final AtomicReferenceArray h;

    public bz(long endPointer, bz preceding, uv channel, int segmentSize) {
        super(endPointer, preceding, segmentSize);
        this.g = channel;
        // Two entries per slot, so slot i uses indices 2i and 2i + 1.
        h = new AtomicReferenceArray(wv.b << 1);
    }

    @Override
    public final int g() {
        return wv.b;
    }

    @Override
    public final void h(int slotIndex, rc0 context) {
        int slotCount = wv.b;
        boolean secondHalf;
        if (slotIndex >= slotCount) {
            secondHalf = true;
        } else {
            secondHalf = false;
        }
        // Indices wv.b and above address the same slots as the second half; for example, index
        // wv.b + 3 refers to slot 3.
        if (secondHalf) {
            slotIndex -= slotCount;
        }
        int elementIndex = slotIndex << 1;
        this.h.get(elementIndex);
        while (true) {
            Object state = l(slotIndex);
            boolean isWaiter = state instanceof gm4;
            uv channel = this.g;
            if (!isWaiter && !(state instanceof hm4)) {
                if (state != wv.j && state != wv.k) {
                    // Transient states: spin until the slot settles
                    if (state == wv.g || state == wv.f) {
                        continue;
                    }
                    // States wv.i, wv.d and wv.l leave the slot untouched; any other unknown state
                    // is reported through vf.g and the method returns.
                    if (state != wv.i && state != wv.d && state != wv.l) {
                        vf.g(state, "unexpected state: ");
                        return;
                    }
                } else {
                    n(slotIndex, null);
                    if (secondHalf) {
                        channel.getClass();
                        return;
                    }
                }
            } else {
                // Only a successful compare-and-set from this exact state lets the cleanup run. If
                // the state changed, the loop re-reads it.
                if (!k(slotIndex, state, secondHalf ? wv.j : wv.k)) {
                    continue;
                }
                n(slotIndex, null);
                m(slotIndex, !secondHalf);
                if (secondHalf) {
                    channel.getClass();
                }
            }
            return;
        }
    }

    /**
     * Repeats the compare-and-set while the state still equals expected, and returns false only
     * once another writer has replaced it.
     */
    public final boolean k(int index, Object expected, Object newValue) {
        int stateIndex = (index << 1) + 1;
        AtomicReferenceArray slots;
        do {
            slots = this.h;
            if (slots.compareAndSet(stateIndex, expected, newValue)) {
                return true;
            }
        } while (slots.get(stateIndex) == expected);
        return false;
    }

    public final Object l(int index) {
        return this.h.get((index << 1) + 1);
    }

    public final void m(int index, boolean notify) {
        if (notify) {
            uv channel = this.g;
            channel.getClass();
            long slotCount = wv.b;
            // The global slot number is d times wv.b plus the slot index, with d inherited from
            // ya3; i() always runs afterwards, with or without the notice.
            channel.M(d * slotCount + index);
        }
        i();
    }

    public final void n(int index, Object element) {
        this.h.set(index << 1, element);
    }

    public final void o(int index, jt0 waiter) {
        this.h.set((index << 1) + 1, waiter);
    }
}
