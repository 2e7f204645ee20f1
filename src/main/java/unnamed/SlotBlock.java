package unnamed;

/**
 * Content slots of the settings composables, by kind: 8 a row's trailing content (if any), 9 a
 * group's body inside its card, a column of the group's rows.
 */
public final class SlotBlock implements TwoArgFunction {
    public final Object content;
    public final byte kind;

    public SlotBlock(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 9) {
            KitNodes.column(Arrangements.TOP, Layouts.START, Sizes.fillMaxWidth, composer);
            KitNodes.scoped(content, ImageTransformHelper.INSTANCE, composer, 0);
            composer.end(true);
        } else {
            KitNodes.content(content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
