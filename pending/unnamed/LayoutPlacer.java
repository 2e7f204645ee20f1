/*
 * Places the children from start up to, but not including, end into a layout scope. Each child
 * takes its main-axis position from the precomputed positions array. Its cross-axis position comes
 * from an alignment within crossAxisSize, shifted by an optional offset.
 */
package unnamed;

public final class LayoutPlacer implements t61 {
    public final int[] offsets;
    public final int offsetIndex;
    public final int start;
    public final int end;
    public final sm2[] placeables;
    public final o21 policy;
    public final int crossAxisSize;
    public final wm1 direction;
    public final int[] positions;

    public LayoutPlacer(int[] offsets, int offsetIndex, int start, int end, sm2[] placeables, o21 policy, int crossAxisSize, wm1 direction, int[] positions) {
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.start = start;
        this.end = end;
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.direction = direction;
        this.positions = positions;
    }

    @Override
    public final Object k(Object obj) {
        h63 parentData;
        ap alignment;
        rm2 scope = (rm2) obj;
        int[] offsets = this.offsets;
        // With no offsets array every child gets offset 0. Otherwise the entry at offsetIndex
        // applies to all children placed here.
        int offset = offsets != null ? offsets[this.offsetIndex] : 0;
        int first = this.start;
        for (int index = first; index < this.end; index++) {
            sm2 placeable = this.placeables[index];
            placeable.getClass();
            Object data = placeable.m();
            if (data instanceof h63) {
                parentData = (h63) data;
            } else {
                parentData = null;
            }
            // fall back to the policy's alignment when the child has none of its own
            if (parentData == null || (alignment = parentData.c) == null) {
                alignment = this.policy.d;
            }
            int measuredSize = placeable.c0();
            wm1 direction = this.direction;
            // positions is indexed relative to start, so with start 3 the child at index 3 reads
            // positions[0]. The alignment receives the available cross size, the child's c0() size
            // and the direction.
            rm2.k(scope, placeable, this.positions[index - first], alignment.i(this.crossAxisSize, measuredSize, direction) + offset);
        }
        return re4.a;
    }
}
