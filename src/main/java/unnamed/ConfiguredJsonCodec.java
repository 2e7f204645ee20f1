package unnamed;

/** A JSON format as the j21 files hold one (Json); mt.f makes it from a configuration. */
public final class ConfiguredJsonCodec extends JsonCodec {
    public ConfiguredJsonCodec(JsonConfig configuration) {
        super(configuration);
    }
}
