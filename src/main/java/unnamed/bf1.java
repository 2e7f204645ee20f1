package unnamed;

/** A JSON format as the j21 files hold one (Json); mt.f makes it from a configuration. */
public final class bf1 extends JsonCodec {
    public bf1(JsonConfig configuration) {
        super(configuration);
    }
}
