package unnamed;

/** The default slots of a modal bottom sheet, by kind (7: the drag handle). */
public final class SheetSlots implements TwoArgFunction {
    private static final RoundedShape HANDLE_SHAPE = new RoundedShape(2.0F);
    public final byte kind;

    public SheetSlots(byte kind) {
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
        // The drag handle: a 32 x 4 dp bar in the muted text colour, centred, 22 dp above and below.
        long color = Theme.colors(composer).onSurfaceVariant;
        KitNodes.box(Layouts.CENTER, PaddingUtil.paddingHorizontal(Sizes.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 0.0F, 22.0F, 1), composer);
        KitNodes.box(Layouts.CENTER, Sizes.height(Sizes.width(IdentityModifier.INSTANCE, 32.0F), 4.0F).then(new BackgroundElement(color, HANDLE_SHAPE)),
                composer);
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
