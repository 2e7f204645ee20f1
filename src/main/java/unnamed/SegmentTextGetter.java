package unnamed;

/** A function of one argument by kind; kind 11 gives a picked block's text (joining the texts of object blocks). */
public final class SegmentTextGetter implements UnaryFunction {
    public final byte kind;

    public SegmentTextGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        if (this.kind != 11) {
            throw new IllegalStateException("SegmentTextGetter has no kind " + this.kind);
        }
        return ((SegmentText) value).text;
    }
}
