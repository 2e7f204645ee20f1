package unnamed;

/**
 * A composable lambda that shows one drawable as an icon in the content colour, described by a
 * string resource: the content of a text button that shows an icon instead of a word (the editor's
 * back button, IsDarkKt.backIcon).
 */
public final class IconBlock implements ComposableBlock {
    public final int drawable;
    public final int description;

    public IconBlock(int drawable, int description) {
        this.drawable = drawable;
        this.description = description;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 20: the modifier and the tint take their defaults (none, the content colour).
        IconKt.icon(this.drawable, CursorUtil.stringResource(this.description, composer), null, 22.0F, 0L, composer, 0, 20);
        return Unit.INSTANCE;
    }
}
