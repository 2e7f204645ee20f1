/*
 * Appends item 1 of the item provider as one new slot in the writer, for the group that anchor
 * item 0 resolves to. When that item is an IndexedTarget, it is first passed to manager.e.b and
 * manager.d.a. The writer's cursor fields i and j are saved, pointed at the computed slot for the
 * insert, then restored.
 */
package unnamed;

public final class AppendSlotOp extends DrawPass
{
    public static final AppendSlotOp INSTANCE;

    static {
        INSTANCE = new AppendSlotOp(0, 2, 1);
    }

    public AppendSlotOp(final int first, final int second, final int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(final ItemProvider itemProvider, final NodeApplier nodeApplier, final h73 writer, final bq2 manager, final v52 context) {
        final e21 anchor = (e21)itemProvider.e(0);
        final Object value = itemProvider.e(1);
        if (value instanceof IndexedTarget) {
            final IndexedTarget indexedTarget = (IndexedTarget)value;
            manager.e.b(indexedTarget);
            manager.d.a(indexedTarget);
        }
        if (writer.n != 0) {
            s50.a("Can only append a slot if not current inserting");
        }
        int currentSlot = writer.i;
        int currentSlotEnd = writer.j;
        final int group = writer.c(anchor);
        final int[] groups = writer.b;
        final int slot = writer.f(writer.q(group + 1), groups);
        // Move the cursor to the group's slot end, insert one slot there, then restore the cursor shifted past it.
        writer.i = slot;
        writer.j = slot;
        writer.w(1, group);
        // Example: a saved cursor of 10 with slot 7 becomes 11 and still points at the same value
        // after the insert; a saved cursor of 5 stays 5.
        if (currentSlot >= slot) {
            currentSlot++;
            currentSlotEnd++;
        }
        writer.c[slot] = value;
        writer.i = currentSlot;
        writer.j = currentSlotEnd;
    }
}
