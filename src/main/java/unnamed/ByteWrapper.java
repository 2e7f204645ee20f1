package unnamed;

/**
 * Companion objects and shared values that several classes keep under this one name, picked by
 * kind: kind 0 is ComposeScreensKt's companion. The add-word view model keeps its draft
 * serializer, punctuation filters, split patterns and comparators under kinds 9 to 15.
 */
public final class ByteWrapper {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }
}
