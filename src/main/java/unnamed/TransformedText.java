package unnamed;

/** The text a visual transformation shows for a field's value, with the mapping of offsets into it. */
public final class TransformedText {
    public final Object text;
    public final OffsetMapping offsetMapping;

    public TransformedText(Object text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
