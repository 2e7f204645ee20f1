package unnamed;

/**
 * The companion of a backup model: hands out its serializer.
 */
public final class WCDataReviewStatusCompanion {
    public final KSerializer serializer() {
        return WCDataReviewStatusSerializer.INSTANCE;
    }
}
