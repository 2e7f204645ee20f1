/*
 * Provides surface composables that pass a content color and a running elevation down to their
 * children through composition locals, plus helpers to draw a surface and tint its color. Each
 * surface reads the elevation an enclosing surface provided through LocalSurfaceOverlay. It then
 * provides a new total together with a content color, and runs a body object inside
 * provideAllValues. backgroundWithShape chains the shadow, border, background and clip, and
 * applyTonalElevation blends an overlay into the surface color only when the theme allows it.
 */
package unnamed;

public abstract class SurfaceElevationKt {
    /**
     * Composition local holding the elevation, as a Dp, that the nearest enclosing surface
     * provided; both surface functions read it and provide an updated value to their children.
     */
    public static final Adapter LocalSurfaceOverlay;

    static {
        ParserConfig config = new ParserConfig((byte) 18);
        LocalSurfaceOverlay = new Adapter(config, (byte) 0);
    }

    /**
     * Bits of defaultMask mark the parameters the caller left out: 2 for shape, 8 for content
     * color, 16 for shadow elevation and 32 for tonal elevation; modifier and backgroundColor are
     * always used as passed.
     */
    public static void SurfaceWithElevation(Modifier modifier, Shape shape, long backgroundColor, long contentColor, float shadowElevation, float tonalElevation, Content implementation, Composer composer, int changed, int defaultMask) {
        Shape resolvedShape;
        if((defaultMask & 2) != 0) {
            resolvedShape = RoundingUtil.defaultShape;
        }
        else {
            resolvedShape = shape;
        }

        if((defaultMask & 8) != 0) {
            // The default content color comes from the background color through
            // ElevationOverlays.colorWithOverlay, so it tracks whatever background was given.
            contentColor = ElevationOverlays.colorWithOverlay(backgroundColor, composer);
        }

        if((defaultMask & 16) != 0) {
            shadowElevation = 0f;
        }

        if((defaultMask & 0x20) != 0) {
            tonalElevation = 0f;
        }

        ProvidedValue[] values = new ProvidedValue[2];
        Adapter adapter = SurfaceElevationKt.LocalSurfaceOverlay;
        // Elevation adds up down the tree: if an enclosing surface provided 2 dp and
        // shadowElevation is 4, this surface and everything inside it see 6.
        float elevation = ((Dp)composer.consume(adapter)).value + shadowElevation;
        values[0] = ValueProviders.provide(contentColor, Locals.ContentColor);
        values[1] = adapter.provides(new Dp(elevation));
        SurfaceWithElevationBody body = new SurfaceWithElevationBody(modifier, resolvedShape, backgroundColor, elevation, null, tonalElevation, implementation);
        // The children are composed inside provideAllValues, so they read the new content color
        // and elevation rather than the enclosing ones.
        CompositionLocalKt.provideAllValues(values, LambdaFactory.composable(421772006, body, composer), composer, 56);
    }

    /**
     * Unlike SurfaceWithElevation, the content color is always derived from color and no mask bit
     * overrides it; bit 0x100 sets elevation to 0 and bit 0x400 sets shadowState to null.
     */
    public static void SurfaceWithElevationMemo(boolean selected, Action onClick, Modifier modifier, boolean enabled, Shape shape, long color, float elevation, BorderStroke border, ShadowState shadowState, Content content, Composer composer, int changed, int defaultMask) {
        long accent;
        float resolvedElevation;
        ShadowState sh;
        accent = ElevationOverlays.colorWithOverlay(color, composer);
        if((defaultMask & 0x100) != 0) {
            resolvedElevation = 0f;
        }
        else {
            resolvedElevation = elevation;
        }

        if((defaultMask & 0x400) != 0) {
            sh = null;
        }
        else {
            sh = shadowState;
        }

        // Without a caller-supplied state, one ShadowState is remembered at this call position and
        // reused on every recomposition; the two branches use different group keys so their slots
        // never mix.
        if(sh == null) {
            composer.startReplaceGroup(1528143336);
            Object remembered = composer.rememberedValue();
            if(remembered == SlotTable.EMPTY) {
                remembered = new ShadowState();
                composer.updateRememberedValue(remembered);
            }

            sh = (ShadowState)remembered;
        }
        else {
            composer.startReplaceGroup(-227800369);
        }

        composer.endReplaceGroup(false);
        ProvidedValue[] values = new ProvidedValue[2];
        Adapter adapter = SurfaceElevationKt.LocalSurfaceOverlay;
        // Adding 0 means this surface passes on the enclosing elevation unchanged, and
        // resolvedElevation reaches only the body.
        float absoluteElevation = ((Dp)composer.consume(adapter)).value + 0f;
        values[0] = ValueProviders.provide(accent, Locals.ContentColor);
        values[1] = adapter.provides(new Dp(absoluteElevation));
        SurfaceWithElevationMemoBody body = new SurfaceWithElevationMemoBody(modifier, shape, color, absoluteElevation, border, selected, sh, enabled, onClick, resolvedElevation, content);
        CompositionLocalKt.provideAllValues(values, LambdaFactory.composable(1508735219, body, composer), composer, 56);
    }

    /**
     * The order is shadow, then border, then background, then a clip to the shape; the shadow is
     * added only for a positive elevation, and a null border leaves the empty modifier in its
     * slot.
     */
    public static Modifier backgroundWithShape(Modifier modifier, Shape shape, long color, BorderStroke border, float shadowElevation) {
        Modifier borderModifier = Modifiers.empty;
        Modifier shadowModifier;
        if(shadowElevation > 0f) {
            shadowModifier = FeedbackUiKt.shadow$default(borderModifier, 0f, 0f, 0f, shadowElevation, shape, 124895);
        }
        else {
            shadowModifier = borderModifier;
        }

        Modifier withShadow = modifier.then(shadowModifier);

        if(border != null) {
            borderModifier = new BorderModifier(border.width, border.brush, shape);
        }

        return CancellationChecks.clipToShape(Backgrounds.background(withShadow.then(borderModifier), color, shape), shape);
    }

    /**
     * Returns color unchanged unless it equals the theme's surface color and overlays are enabled.
     */
    public static long applyTonalElevation(long color, float elevation, Composer composer) {
        ElevationOverlayParams params = (ElevationOverlayParams)composer.consume(ElevationOverlays.LocalElevationOverlay);
        boolean overlayEnabled = (boolean)(((Boolean)composer.consume(ElevationOverlays.LocalOverlayEnabled)));
        long surfaceColor = params.surfaceColor;
        int companion = LongWrapper.Companion;
        if(!ColorComparisons.isSameColor(color, surfaceColor) || !overlayEnabled) {
            return color;
        }

        // Zero elevation gives the plain surface color; otherwise the overlay strength is
        // (ln(elevation + 1) × 4.5 + 2) / 100, so elevation 1 gives about 0.051 and elevation 8
        // about 0.119, and it forms, with params.maxAlpha, the color composited over the surface
        // color.
        return Dp.equalsFloat(elevation, 0f) ? surfaceColor : AppUtil.compositeOver(LongWrapper.withAlpha((((float)Math.log(elevation + 1f)) * 4.5f + 2f) / 100f, params.maxAlpha), surfaceColor);
    }
}
