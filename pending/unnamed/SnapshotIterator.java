/*
 * Iterator over a SnapshotList that yields entries, keys or values depending on mode. It keeps its
 * cursor in fields inherited from TableCursor: index is the next slot, lastIndex the slot last
 * returned, and expectedModCount the list's modCount as of construction. Each next call checks for
 * comodification, advances the cursor, reads the slot, then calls initNext to prepare for the
 * following call.
 */
package unnamed;

import java.util.Iterator;

public final class SnapshotIterator extends TableCursor implements Iterator, FilterPredicate {
    // 0 iterates entries, 1 keys, anything else values
    public final byte mode;

    public SnapshotIterator(SnapshotList snapshotList, byte b) {
        super(0);
        this.mode = b;
        // lastIndex starts at -1 because nothing has been returned yet; modCount is captured here
        // so checkForComodification has a value to compare against.
        this.map = snapshotList;
        this.lastIndex = -1;
        this.expectedModCount = snapshotList.modCount;
        // initNext runs once up front so the cursor is positioned before the first next call.
        initNext();
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        Object o = null;
        switch (mode) {
            case 0:
                {
                    checkForComodification();
                    final int i = this.index;
                    final SnapshotList snapshotList = (SnapshotList) this.map;
                    // Once index reaches length, failNoSuchElement is called and o stays null.
                    if (i < snapshotList.length) {
                        this.index = i + 1;
                        this.lastIndex = i;
                        // The entry is built from the list and the slot index i.
                        o = new ModMapEntry(snapshotList, i);
                        initNext();
                    } else {
                        FunctionHelper.failNoSuchElement();
                    }
                    return o;
                }
            case 1:
                {
                    checkForComodification();
                    final int i = this.index;
                    final SnapshotList snapshotList = (SnapshotList) this.map;
                    if (i < snapshotList.length) {
                        this.index = i + 1;
                        this.lastIndex = i;
                        o = snapshotList.keys[i];
                        initNext();
                    } else {
                        FunctionHelper.failNoSuchElement();
                    }
                    return o;
                }
            default:
                {
                    checkForComodification();
                    final int i = this.index;
                    final SnapshotList snapshotList = (SnapshotList) this.map;
                    if (i < snapshotList.length) {
                        this.index = i + 1;
                        this.lastIndex = i;
                        Object[] values = snapshotList.values;
                        // Reads through lastIndex, which equals i after the assignment above.
                        o = values[this.lastIndex];
                        initNext();
                    } else {
                        FunctionHelper.failNoSuchElement();
                    }
                    return o;
                }
        }
    }
}
