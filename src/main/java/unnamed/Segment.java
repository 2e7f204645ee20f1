package unnamed;

/** A piece of an exported cloze sentence: its text and what it shows (plain text unless given). */
public final class Segment {
    public final String text;
    public final SegmentKind kind;

    public Segment(String text) {
        this(text, SegmentKind.Plain);
    }

    public Segment(String text, SegmentKind kind) {
        text.getClass();
        kind.getClass();
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Segment && this.text.equals(((Segment) other).text) && this.kind == ((Segment) other).kind;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.kind.hashCode();
    }

    @Override
    public String toString() {
        return "Segment(text=" + this.text + ", kind=" + this.kind + ")";
    }
}
