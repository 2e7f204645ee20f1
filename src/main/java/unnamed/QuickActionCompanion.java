package unnamed;

/**
 * The companion of a backup model: hands out its serializer.
 */
public final class QuickActionCompanion {
    public final KSerializer serializer() {
        return QuickActionSerializer.INSTANCE;
    }
}
