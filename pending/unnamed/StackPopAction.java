/*
 * Pops a saved frame when the key read from the reader's slot 0 is present in the state's table,
 * then removes that key.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopAction extends ActionBase {
    public static final StackPopAction DEFAULT = new StackPopAction(0, 1, 1);

    @Override
    public final void apply(CodedReader reader, OpTarget target, GroupWriter writer, OpState state, OpClock clock) {
        EntryKey key = (EntryKey) reader.get(0);
        KeyTable table = state.table;
        if (table != null && (TableEntry) table.find(key) != null) {
            ArrayList frames = state.frames;
            if (frames != null) {
                // Removing index size-1 takes the most recently added frame, and a null popped
                // frame leaves state.frame as it was. An empty frames list would throw here, so a
                // present key expects at least one frame.
                Frame frame = (Frame) frames.remove(frames.size() - 1);
                if (frame != null) {
                    state.frame = frame;
                }
            }
            // The key is removed even when frames is null or the popped frame is null.
            table.remove(key);
        }
    }

    public StackPopAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
