package unnamed;

/** A string annotation over a range of an annotated text; VisionScreenKt marks each seam chip's inline content with its id. */
public final class StringRangeAnnotation {
    public final String value;

    public StringRangeAnnotation(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringRangeAnnotation && ((StringRangeAnnotation) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StringAnnotation(value=" + this.value + ")";
    }
}
