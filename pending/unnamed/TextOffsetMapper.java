/*
 * Computes a text offset on a chosen line: it reads the range around offset from the text layout,
 * moves each end lying on another line onto the target line, then picks one end and returns
 * paragraph.a of it.
 */
package unnamed;

public final class TextOffsetMapper implements NullaryFunction {
    public final m10 paragraph;
    public final int offset;
    public final int lineLimit;
    public final qc1 direction;
    public final si1 lineSupplier;

    public TextOffsetMapper(m10 paragraph, int offset, int lineLimit, qc1 direction, si1 lineSupplier) {
        this.paragraph = paragraph;
        this.offset = offset;
        this.lineLimit = lineLimit;
        this.direction = direction;
        this.lineSupplier = lineSupplier;
    }

    @Override
    public final Object a() {
        m10 paragraph = this.paragraph;
        ht3 textLayout = (ht3) paragraph.e;
        int targetLine = ((Number) this.lineSupplier.getValue()).intValue();
        qc1 direction = this.direction;
        boolean flag = direction.b;
        boolean crossed = direction.b() == sa0.CROSSED;
        int offset = this.offset;
        long bounds = textLayout.l(offset);
        qx1 lineIndex = textLayout.b;
        int rangeConstant = wt3.c;
        // bounds packs the range start in its high 32 bits and its end in the low 32 bits, e.g.
        // (5L << 32) | 9 gives start 5 and end 9.
        int start = (int) (bounds >> 32);
        int lineCount = lineIndex.f;
        // Snap both ends of the range onto the target line.
        if (lineIndex.d(start) != targetLine) {
            start = targetLine >= lineCount ? textLayout.i(lineCount - 1) : textLayout.i(targetLine);
        }
        int end = (int) (bounds & 4294967295L);
        if (lineIndex.d(end) != targetLine) {
            if (targetLine >= lineCount) {
                end = lineIndex.c(lineCount - 1, false);
            } else {
                end = lineIndex.c(targetLine, false);
            }
        }
        int limit = this.lineLimit;
        // If either end equals lineLimit, the other end is returned without the offset check.
        if (start == limit) {
            return paragraph.a(end);
        }
        if (end == limit) {
            return paragraph.a(start);
        }
        // When flag and crossed differ, end is kept only if offset lies past it; otherwise end is
        // kept if offset is at or after start. With both false, start 4, end 10: offset 6 keeps
        // 10, offset 2 switches to 4.
        if (!(flag ^ crossed ? offset > end : offset >= start)) {
            end = start;
        }
        return paragraph.a(end);
    }
}
