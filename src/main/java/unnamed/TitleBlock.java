package unnamed;

/** The title slot of a settings row: the title in the row's colour, taking the row's free width. */
public final class TitleBlock implements TwoArgFunction {
    public final String title;
    public final Modifier2 modifier;
    public final long color;

    public TitleBlock(String title, Modifier2 modifier, long color) {
        this.title = title;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposables.text(title, ImageTransformHelper.fillRemaining(modifier), color, 0L, null, 0L, null, 0L, 0, true, 0, 0,
                null, composer, 0, 0, 0x3fff9);
        return Unit.INSTANCE;
    }
}
