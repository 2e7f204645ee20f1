/*
 * Takes the sibling group found offset groups after the writer's current group and copies it to
 * the current group's index, then repairs what refers into the moved range. Group records are five
 * ints wide in writer.b, with field 3 used as the group's size. The move copies those records and
 * the matching slot objects in writer.c, recomputes field 4 of each moved record, and shifts
 * anchors in writer.d. The writer must not be inserting, and the walk must stay within parentEnd.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotGroupMover extends DrawPass {
    public static final SlotGroupMover INSTANCE;

    public SlotGroupMover(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void apply(ItemProvider params, NodeApplier applier, h73 writer, bq2 rememberManager, v52 changes) {
        int offset = params.offsetOf(0);
        if(writer.n != 0) {
            ErrorUtil.fail("Cannot move a group while inserting");
        }
        if(offset < 0) {
            ErrorUtil.fail("Parameter offset is out of bounds");
        }
        // An offset of 0 leaves the table untouched.
        if(offset != 0) {
            int current = writer.t;
            int currentSlot = writer.v;
            int parentEnd = writer.u;
            int group = current;
            int[] groups;
            // Each step adds a sibling's field 3 to skip past it: from current 10 with offset 1
            // and a sibling of size 4, the target group is 14.
            while(true) {
                groups = writer.b;
                if(offset <= 0) {
                    break;
                }
                group += groups[writer.q(group) * 5 + 3];
                if(group > parentEnd) {
                    ErrorUtil.fail("Parameter offset is out of bounds");
                }
                offset--;
            }
            // With a target of size 3 at 14, moveSize is 3 and groupEnd is 17; the data range runs
            // from the target's data start to the data start at groupEnd.
            int moveSize = groups[writer.q(group) * 5 + 3];
            int destinationSlot = writer.f(writer.q(writer.t), writer.b);
            int dataStart = writer.f(writer.q(group), writer.b);
            int groupEnd = group + moveSize;
            int dataEnd = writer.f(writer.q(groupEnd), writer.b);
            int moveDataLength = dataEnd - dataStart;
            writer.w(moveDataLength, Math.max(writer.t - 1, 0));
            writer.v(moveSize);
            int[] moved = writer.b;
            int moveLocation = writer.q(groupEnd) * 5;
            // Copies moveSize records of five ints each, read from groupEnd's address, to the
            // current group's address.
            ByteFormatter.copyRange(moved, moved, writer.q(current) * 5, moveLocation, moveSize * 5 + moveLocation);
            if(moveDataLength > 0) {
                Object[] slots = writer.c;
                int sourceSlot = writer.g(dataStart + moveDataLength);
                System.arraycopy(slots, sourceSlot, slots, destinationSlot, writer.g(dataEnd + moveDataLength) - sourceSlot);
            }
            int movedDataStart = dataStart + moveDataLength;
            int dataDelta = movedDataStart - destinationSlot;
            int gapStart = writer.k;
            int gapLength = writer.l;
            int capacity = writer.c.length;
            int gapOwner = writer.m;
            int currentEnd = current + moveSize;
            // Field 4 of each moved record is recomputed from its old value minus dataDelta, so it
            // follows the slots copied above.
            for(int index = current; index < currentEnd; index++) {
                int address = writer.q(index);
                moved[address * 5 + 4] = h73.h(h73.h(writer.f(address, moved) - dataDelta, (gapOwner < address ? 0 : gapStart), gapLength, capacity), writer.k, writer.l, writer.c.length);
            }
            int movedEnd = groupEnd + moveSize;
            int groupsSize = writer.o();
            // Anchors located from groupEnd up to but not including groupEnd + moveSize are pulled
            // out, then reinserted shifted by current - groupEnd; in the example that range is 17
            // to 19 and the shift is -7, so an anchor at 18 moves to 11.
            int anchorIndex = SlotSearch.indexOfAnchor(writer.d, groupEnd, groupsSize);
            ArrayList movedAnchors = new ArrayList();
            if(anchorIndex >= 0) {
                while(anchorIndex < writer.d.size()) {
                    e21 anchor = (e21)writer.d.get(anchorIndex);
                    int location = writer.c(anchor);
                    if(location < groupEnd || location >= movedEnd) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    writer.d.remove(anchorIndex);
                }
            }
            int shift = current - groupEnd;
            int anchorCount = movedAnchors.size();
            for(int i = 0; i < anchorCount; i++) {
                e21 anchor = (e21)movedAnchors.get(i);
                int location = writer.c(anchor) + shift;
                // Locations at or past writer.g are stored as negative distances from the table
                // size: with groupsSize 40, location 11 would be stored as -29.
                if(location >= writer.g) {
                    anchor.a = -(groupsSize - location);
                }
                else {
                    anchor.a = location;
                }
                int insertIndex = SlotSearch.indexOfAnchor(writer.d, location, groupsSize);
                writer.d.add(insertIndex, anchor);
            }
            if(writer.J(groupEnd, moveSize)) {
                ErrorUtil.fail("Unexpectedly removed anchors");
            }
            writer.l(currentSlot, writer.u, current);
            if(moveDataLength > 0) {
                groupEnd--;
                writer.K(movedDataStart, moveDataLength, groupEnd);
            }
        }
    }

    static {
        // The shared instance is built with counts 1 and 0 and kind 2; apply reads only parameter
        // 0, as the offset.
        INSTANCE = new SlotGroupMover(1, 0, 2);
    }
}
