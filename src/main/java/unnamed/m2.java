package unnamed;

/**
 * Composable blocks by kind: kind 7 composes AppTheme.ThemedContent again with its arguments (a
 * restart block); kind 0 is the automatic-sync row's switch (SyncRowContent kind 0's trailing: the
 * flag and the callback that gets the new state).
 */
public final class m2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public m2(boolean useDarkTheme, ComposableLambdaBase content, int changed, byte kind) {
        this.first = useDarkTheme;
        this.second = content;
        this.changed = changed;
        this.kind = kind;
    }

    public m2(t61 onChange, boolean checked) {
        this.first = checked;
        this.second = onChange;
        this.changed = 0;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (this.kind == 0) {
            ToggleSwitch.toggle((Boolean) this.first, (t61) this.second, "account_row_automatic_switch", (Composer) composer);
            return Unit.INSTANCE;
        }
        AppTheme.ThemedContent(Composer.updateChangedFlags(this.changed | 1), (ComposableLambdaBase) this.second, (j21) composer,
                (Boolean) this.first);
        return Unit.INSTANCE;
    }
}
