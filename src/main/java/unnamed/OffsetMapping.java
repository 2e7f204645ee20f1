package unnamed;

/** Maps offsets in a text field's value to offsets in the text that it shows after a visual transformation. */
public interface OffsetMapping {
    int originalToTransformed(int offset);
}
