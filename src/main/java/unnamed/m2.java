package unnamed;

/** Restart blocks by kind; kind 7 composes AppTheme.ThemedContent again with its arguments. */
public final class m2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public m2(boolean useDarkTheme, e40 content, int changed, byte kind) {
        this.first = useDarkTheme;
        this.second = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppTheme.ThemedContent(Composer.updateChangedFlags(this.changed | 1), (e40) this.second, (j21) composer,
                (Boolean) this.first);
        return Unit.INSTANCE;
    }
}
