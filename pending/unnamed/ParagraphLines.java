/*
 * Builds one line of measured items at a time. getLine asks pj1 for the chunk at a line index and
 * walks its spans. For each span it computes a width constraint from the shared TextSnapshot and
 * hands it to the Measurer. snapshot and lineSnapshot hold the same object passed in.
 */
package unnamed;

import java.util.List;

public final class ParagraphLines {
    public final TextSnapshot snapshot;
    public final int itemCount;
    public final int spacing;
    public final Measurer measurer;
    public final pj1 chunkProvider;
    public final TextSnapshot lineSnapshot;

    public ParagraphLines(TextSnapshot textSnapshot, int itemCount, int spacing, Measurer measurer, pj1 chunkProvider) {
        this.snapshot = textSnapshot;
        this.lineSnapshot = textSnapshot;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.measurer = measurer;
        this.chunkProvider = chunkProvider;
    }

    public final long spanConstraints(int spanStartIndex, int spanCount) {
        TextSnapshot snapshot = this.snapshot;
        int[] sizes = snapshot.sizes;
        // A one-slot span takes its own size; a wider span runs from the first slot's position to
        // the end of its last slot, e.g. positions {0,10}, sizes {8,12}, start 0, count 2 gives
        // 10+12-0 = 22.
        int width = spanCount == 1 ? sizes[spanStartIndex] : snapshot.positions[spanCount + spanStartIndex - 1] + sizes[spanCount + spanStartIndex - 1] - snapshot.positions[spanStartIndex];
        if(width < 0) {
            width = 0;
        }

        if(width < 0) {
            Checks.fail("width must be >= 0");
        }

        return Ranges.pack(width, width, 0, 0x7FFFFFFF);
    }

    public final ParagraphLine getLine(int lineIndex) {
        ChunkInfo chunk = this.chunkProvider.getChunk(lineIndex);
        int firstIndex = chunk.firstIndex;
        List spans = (List) chunk.spans;
        int lineSpacing = 0;
        // Spacing is zero for an empty chunk and for the chunk whose items end exactly at
        // itemCount, e.g. firstIndex 8 with 2 spans and itemCount 10.
        if(spans.size() != 0 && firstIndex + spans.size() != this.itemCount) {
            lineSpacing = this.spacing;
        }

        LineRunItem[] items = new LineRunItem[spans.size()];
        int offset = 0;
        int index = 0;
        while(index < spans.size()) {
            int span = (int) ((ItemSpan) spans.get(index)).value;
            long constraints = this.spanConstraints(offset, span);
            LineRunItem item = this.measurer.createItem(firstIndex + index, offset, span, lineSpacing, constraints);
            offset += span;
            items[index] = item;
            ++index;
        }

        return new ParagraphLine(lineIndex, items, this.lineSnapshot, spans, lineSpacing);
    }
}
