/*
 * Holds a parent context, an index, and parallel value and slot arrays, both sized by the
 * constructor argument.
 */
package unnamed;

public final class SlotTable {
    public final CoroutineContext2 parent;
    public int index;
    public final Object[] values;
    public final Slot[] slots;

    public SlotTable(int size, CoroutineContext2 parent) {
        this.parent = parent;
        values = new Object[size];
        slots = new Slot[size];
    }
}
