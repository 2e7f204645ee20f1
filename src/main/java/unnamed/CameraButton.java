package unnamed;

/**
 * One of the camera and photo buttons (CameraPhotoButtons): a filled, rounded square of the given
 * height (the source row beside it takes the rest of the row) with its icon over its label, which
 * runs the action when tapped. It is composed with the icon, the label, the test tag and the action.
 */
public final class CameraButton implements SixArgFunction, kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final float height;
    public final RoundedShape shape;
    public final long fill;
    public final boolean shared;
    public final NavigationBar extras;

    public CameraButton(float height, RoundedShape shape, long fill, boolean shared, NavigationBar extras) {
        this.height = height;
        this.shape = shape;
        this.fill = fill;
        this.shared = shared;
        this.extras = extras;
    }

    @Override
    public Object invoke(Object icon, Object label, Object tag, Object onClick, Object composerArg, Object changedArg) {
        return invoke(icon, label, tag, onClick, composerArg, (java.io.Serializable) changedArg);
    }

    @Override
    public Object invoke(Object icon, Object label, Object tag, Object onClick, Object composerArg, java.io.Serializable changedArg) {
        Composer composer = (Composer) composerArg;
        Modifier2 area = CommonOps.testTag(ClickableKt.clickable(UiKit.background(ClipBorder.clip(
                SizeModifiers.size(IdentityModifier.INSTANCE, this.height), this.shape), this.fill, this.shape),
                true, null, null, (Action) onClick, 0), (String) tag);
        TextColors colors = Theme.colors(composer);
        KitNodes.column(Arrangements.CENTER, Layouts.CENTER_HORIZONTALLY, area, composer);
        Icons.icon(((Number) icon).intValue(), null, IdentityModifier.INSTANCE, 20.0F, colors.primary, composer, 0, 0);
        KitNodes.text((String) label, null, Theme.typography(composer).label, 1, composer);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
