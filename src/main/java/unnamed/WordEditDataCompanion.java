package unnamed;

/**
 * The companion of WordEditData: hands out its serializer.
 */
public final class WordEditDataCompanion {
    public final SerializationStrategyAndLoader serializer() {
        return WCDataAddWordEditSerializer.INSTANCE;
    }
}
