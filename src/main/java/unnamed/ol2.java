package unnamed;

/**
 * Composable bodies by kind; kind 16 is the body of AppTheme: it provides the colour scheme to the
 * content and composes it.
 */
public final class ol2 implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ol2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            qu.e(new LocalProvidedValue[]{ColorSchemeKt.a.a(this.first)}, this.second, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
