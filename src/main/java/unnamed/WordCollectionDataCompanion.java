package unnamed;

/**
 * The companion of a backup model: hands out its serializer.
 */
public final class WordCollectionDataCompanion {
    public final KSerializer serializer() {
        return WordCollectionDataSerializer.INSTANCE;
    }
}
