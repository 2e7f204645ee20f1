package unnamed;

/**
 * A text range packed in a long (start in the high 32 bits, end in the low 32), boxed, under the
 * name the word list's tap (IndexedAction kind 21) reads it by; see PackedRange.
 */
public final class TextRangeValue extends PackedRange {
    public TextRangeValue(long packed) {
        super(packed);
    }
}
