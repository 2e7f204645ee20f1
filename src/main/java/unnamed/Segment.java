package unnamed;

/**
 * A piece of an exported cloze sentence: its text and what it shows (plain text unless given).
 * The vision screen gives the same name to a recognised block of a photo: its kind in type
 * ("object" for a thing seen, else text), its box in bounds (null when there is none) and the
 * recogniser's confidence; {@link TextBlock} is that block as recognition makes it.
 */
public class Segment {
    public final String text;
    public final SegmentKind kind;
    public final String type;
    public final SegmentBounds bounds;
    public final Float confidence;

    public Segment(String text) {
        this(text, SegmentKind.Plain);
    }

    public Segment(String text, SegmentKind kind) {
        text.getClass();
        kind.getClass();
        this.text = text;
        this.kind = kind;
        this.type = null;
        this.bounds = null;
        this.confidence = null;
    }

    /** A recognised block of a photo (a plain piece of text to the export). */
    public Segment(String type, String text, SegmentBounds bounds, Float confidence) {
        text.getClass();
        this.text = text;
        this.kind = SegmentKind.Plain;
        this.type = type;
        this.bounds = bounds;
        this.confidence = confidence;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) other;
        return this.text.equals(segment.text) && this.kind == segment.kind && java.util.Objects.equals(this.type, segment.type)
                && java.util.Objects.equals(this.bounds, segment.bounds) && java.util.Objects.equals(this.confidence, segment.confidence);
    }

    @Override
    public int hashCode() {
        return (this.text.hashCode() * 31 + this.kind.hashCode()) * 31 + java.util.Objects.hash(this.type, this.bounds, this.confidence);
    }

    @Override
    public String toString() {
        if (this.type != null) {
            return "Segment(type=" + this.type + ", text=" + this.text + ", bounds=" + this.bounds + ", confidence=" + this.confidence + ")";
        }
        return "Segment(text=" + this.text + ", kind=" + this.kind + ")";
    }
}
