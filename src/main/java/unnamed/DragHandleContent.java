/*
 * Draws the handle as a box whose modifier chain pads it, sizes it and fills it with a rounded
 * background, and skips that work when the composer allows.
 */
package unnamed;

/** The source editor sheet's drag handle (kind 21): a short rounded bar at the top of the sheet. */
public final class DragHandleContent implements TwoArgFunction {
    public final byte kind;

    public DragHandleContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The bar is 32 by 4 dp in onSurface at 40 percent alpha, and its 2 dp corner radius is
        // half the height, so both ends come out fully round.
        Modifier2 bar = UiKit.background(SizeModifiers.size(PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 0.0F, 10.0F, 0), 32.0F, 4.0F),
                ColorValue.withAlpha(0.4F, Theme.colors(composer).onSurface), ShapeFactory.rounded(2.0F));
        KitNodes.box(Layouts.TOP_START, bar, composer);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
