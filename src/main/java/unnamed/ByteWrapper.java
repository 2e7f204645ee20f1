package unnamed;

import java.util.List;

/**
 * Companion objects and shared values that several classes keep under this one name, picked by
 * kind: kind 0 is ComposeScreensKt's companion. The add-word view model keeps its draft
 * serializer, punctuation filters, split patterns and comparators under kinds 9 to 15.
 */
public final class ByteWrapper implements Invokable {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }

    /**
     * The sort keys of the add-word marks: 10/11 order a mark's ranges by start, then length;
     * 12/13 order marks by their first range (start, then length); 14/15 do the same for a mark
     * paired with its old position.
     */
    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 10:
                return ((TextRange) item).start;
            case 11:
                return ((TextRange) item).length;
            case 12:
                return firstRange((Mark) item).start;
            case 13:
                return firstRange((Mark) item).length;
            case 14:
                return firstRange((Mark) ((ValuePair) item).second).start;
            case 15:
                return firstRange((Mark) ((ValuePair) item).second).length;
            default:
                throw new IllegalStateException("ByteWrapper kind " + this.kind + " is no function");
        }
    }

    /**
     * Kind 9: the JSON format of the add-word draft and vision source. Keys that an older or newer
     * draft holds and this one does not are skipped.
     */
    public JsonCodec json() {
        if (this.kind != 9) {
            throw new IllegalStateException("ByteWrapper kind " + this.kind + " is no JSON format");
        }
        return new JsonCodec(new JsonConfig(false, true, false, true));
    }

    private static TextRange firstRange(Mark mark) {
        List ranges = mark.getRanges();
        return (TextRange) ranges.get(0);
    }
}
