package unnamed;

/** Default values of composition locals, by kind: 22 the reading text style (ScaledTextStyle.Default). */
public final class SystemZoneProvider implements Action {
    public final byte kind;

    public SystemZoneProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ScaledTextStyle.Default;
    }
}
