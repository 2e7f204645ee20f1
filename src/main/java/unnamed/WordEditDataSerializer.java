package unnamed;

/**
 * The serializer of WordEditData (WCDataAddWordEditSerializer) under the name and short
 * descriptor accessor that WordEditData uses.
 */
public final class WordEditDataSerializer {
    public static final WordEditDataSerializer INSTANCE = new WordEditDataSerializer();

    private WordEditDataSerializer() {
    }

    /**
     * The descriptor of WCDataAddWordEditSerializer.
     */
    public SerialDescriptor e() {
        return WCDataAddWordEditSerializer.INSTANCE.getDescriptor();
    }
}
