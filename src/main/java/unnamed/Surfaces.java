package unnamed;

/**
 * The surface composable: a box of its shape filled with its colour, with its content cut to the
 * shape and given the content colour (the given one, else the one around it). The default mask:
 * bit 3 leaves the content colour, bits 4 and 5 the elevations at their defaults; elevations draw
 * no shadow in the stand-in.
 */
public final class Surfaces {
    private static final int KEY = 1412664931;

    private Surfaces() {
    }

    public static void surface(Modifier2 modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        long contentColorValue = (defaults & 8) != 0 || contentColor == ColorValue.UNSPECIFIED
                ? ((ColorValue) composer.consume(ContentColor.LOCAL)).value : contentColor;
        Modifier2 chain = (modifier != null ? modifier : IdentityModifier.INSTANCE).then(new BackgroundElement(color, shape))
                .then(new ShapeClipElement(shape != null ? shape : RoundedShape.RECTANGLE, true));
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, BoxLayouts.boxMeasure(Layouts.TOP_START, true));
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, NodeUtil.materialize(composer, chain));
        LocalProviders.provideAll(new Object[] {ContentColor.LOCAL.provides(new ColorValue(contentColorValue))}, content, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
