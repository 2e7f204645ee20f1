package unnamed;

/** A function of one argument by kind; kind 11 gives a picked block's text (joining the texts of object blocks). */
public final class v54 implements UnaryFunction {
    public final byte kind;

    public v54(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        if (this.kind != 11) {
            throw new IllegalStateException("v54 has no kind " + this.kind);
        }
        return ((SegmentText) value).text;
    }
}
