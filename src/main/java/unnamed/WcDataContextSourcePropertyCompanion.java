package unnamed;

/**
 * The companion of a backup model: hands out its serializer.
 */
public final class WcDataContextSourcePropertyCompanion {
    public final KSerializer serializer() {
        return WcDataContextSourcePropertySerializer.INSTANCE;
    }
}
