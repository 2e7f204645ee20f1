package unnamed;

/**
 * The companion of a backup model: hands out its serializer.
 */
public final class WordContextSourceCompanion {
    public final SerializationStrategyAndLoader serializer() {
        return WCDataContextSourceSerializer.INSTANCE;
    }
}
