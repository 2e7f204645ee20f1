/*
 * Finds which entry of a SegmentList covers a position and stores that entry's index, or null when
 * none does, into target. accept takes the position as an Integer. Mode 0 tests each TextSegment's
 * own start and end, and any other mode tests the bounds of its span. Both scans stop at the first
 * match.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexFinder implements ValueConsumer {
    public final byte mode;
    public final SegmentList ranges;
    public final cz1 target;

    public IndexFinder(SegmentList ranges, cz1 target, byte mode) {
        this.mode = mode;
        this.ranges = ranges;
        this.target = target;
    }

    @Override
    public final Object accept(Object a) {
        byte mode = this.mode;
        y34 result = y34.a;
        Integer element = null;
        cz1 target = this.target;
        SegmentList ranges = this.ranges;
        int position = (Integer) a;
        switch (mode) {
            case 0: {
                int index = 0;
                ArrayList list = ranges.segments;
                int size = list.size();
                int i = 0;
                int found = -1;
                while (i < size) {
                    int index2 = index + 1;
                    TextSegment range = (TextSegment) list.get(i++);
                    // The range is half-open: a segment covering 3..7 matches position 3 but not
                    // 7, so a segment ending at 7 and one starting at 7 do not both match position
                    // 7.
                    if (position >= range.start && position < range.end) {
                        found = index;
                        break;
                    }
                    index = index2;
                }
                Integer objectId = Integer.valueOf(found);
                // A found index of -1 means no segment matched, and target then gets null rather
                // than -1. An empty list always takes this path.
                if (objectId.intValue() >= 0) {
                    element = objectId;
                }
                target.setValue(element);
                return result;
            }
            default: {
                int index = 0;
                ArrayList list = ranges.segments;
                int size = list.size();
                int i = 0;
                int found = -1;
                while (i < size) {
                    int index2 = index + 1;
                    // This is the same scan as mode 0, but it uses the nested span's bounds
                    // instead of the segment's own.
                    WordSpan wordSpan = ((TextSegment) list.get(i++)).span;
                    if (position >= wordSpan.start && position < wordSpan.end) {
                        found = index;
                        break;
                    }
                    index = index2;
                }
                Integer objectId = Integer.valueOf(found);
                if (objectId.intValue() >= 0) {
                    element = objectId;
                }
                target.setValue(element);
                return result;
            }
        }
    }
}
