package unnamed;

/**
 * Restart blocks by kind: each composes its composable again with the same values and flags.
 * Kind 5: CameraScanOverlayAnimUtil.showScanState (step, the bounds, dim and fade sources, modifier).
 */
public final class RestartLambda implements TwoArgFunction {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public RestartLambda(byte kind, int changed, Object first, Object second, Object third, Object fourth, Object fifth, boolean unused) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CameraScanOverlayAnimUtil.showScanState((ScanState) this.first, (Action) this.second, (Action) this.third, (Action) this.fourth,
                (Modifier2) this.fifth, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
