package unnamed;

/**
 * The Material buttons: filled (primary container, pill shape), outlined (a 1 dp outline border)
 * and text (no container). Each is a row at least 58 x 40 dp that centres its content, gives it
 * the button's content colour and the label text style, and calls onClick on a tap while enabled
 * (a disabled button shows its colours at 38% and takes no taps). The content is a composable
 * lambda of the row scope (RowScopeInstance.a).
 *
 * <p>Default mask: bit 1 the modifier, bit 2 enabled (true), bits 3 and up the shape, colours,
 * elevation, border and padding, which the stand-in keeps at their Material defaults.
 */
public final class Buttons {
    private static final int FILLED_KEY = 650121315;
    private static final int OUTLINED_KEY = -1694808287;
    private static final int TEXT_KEY = 288797557;
    private static final float MIN_WIDTH = 58.0F;
    private static final float MIN_HEIGHT = 40.0F;
    /** The alpha of a disabled button's content and container. */
    private static final float DISABLED_ALPHA = 0.38F;
    private static final RoundedShape PILL = new RoundedShape(50.0F, 50.0F, 50.0F, 50.0F, true);

    private Buttons() {
    }

    /** The colour scheme the buttons take their colours from. */
    public static TextColors colors(Composer composer) {
        return (TextColors) composer.consume(TextColorsKey.local);
    }

    public static void filledButton(Action onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(FILLED_KEY);
        boolean enabledValue = (defaults & 4) != 0 || enabled;
        TextColors scheme = colors(composer);
        long container = enabledValue ? scheme.primary : ColorValue.withAlpha(0.12F, scheme.onSurface);
        long contentColor = enabledValue ? scheme.onPrimary : ColorValue.withAlpha(DISABLED_ALPHA, scheme.onSurface);
        button(onClick, (defaults & 2) != 0 ? null : modifier, enabledValue, container, contentColor, 0L, 24.0F, content, composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, (Composer) next,
                        Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    public static void outlinedButton(Action onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(OUTLINED_KEY);
        boolean enabledValue = (defaults & 4) != 0 || enabled;
        TextColors scheme = colors(composer);
        long contentColor = enabledValue ? scheme.primary : ColorValue.withAlpha(DISABLED_ALPHA, scheme.onSurface);
        long outline = enabledValue ? scheme.outline : ColorValue.withAlpha(0.12F, scheme.onSurface);
        button(onClick, (defaults & 2) != 0 ? null : modifier, enabledValue, ColorValue.TRANSPARENT, contentColor, outline, 24.0F, content,
                composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                outlinedButton(onClick, modifier, enabled, shape, colors, border, content, (Composer) next,
                        Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    public static void textButton(Action onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(TEXT_KEY);
        boolean enabledValue = (defaults & 4) != 0 || enabled;
        TextColors scheme = colors(composer);
        long contentColor = enabledValue ? scheme.primary : ColorValue.withAlpha(DISABLED_ALPHA, scheme.onSurface);
        button(onClick, (defaults & 2) != 0 ? null : modifier, enabledValue, ColorValue.TRANSPARENT, contentColor, 0L, 12.0F, content,
                composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                textButton(onClick, modifier, enabled, shape, colors, border, content, (Composer) next,
                        Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The row of a button: at least 58 x 40 dp, the container and (when outline is not 0) border in
     * the pill shape, clickable, padded horizontally by padding dp and vertically by 8 dp, its
     * content centred in the content colour and the label style.
     */
    static void button(Action onClick, Modifier2 modifier, boolean enabled, long container, long contentColor, long outline,
            float padding, Object content, Composer composer) {
        // The minimum size gives way to a larger incoming minimum (a height or weight the caller sets).
        Modifier2 chain = (modifier != null ? modifier : IdentityModifier.INSTANCE)
                .then(new SizeElement(MIN_WIDTH, MIN_HEIGHT, Float.NaN, Float.NaN, true))
                .then(new ShapeClipElement(PILL, true))
                .then(new BackgroundElement(container, PILL));
        if (outline != 0L) {
            chain = chain.then(new BorderElement(1.0F, outline, PILL));
        }
        chain = PaddingUtil.paddingHorizontal(ClickableKt.clickable(chain, enabled, null, new Ripple(0), onClick, 6), padding, 8.0F, 0);
        KitNodes.row(Arrangements.CENTER, Layouts.CENTER_VERTICALLY, chain, composer);
        TextStyle2 label = Theme.typography(composer).labelLarge;
        KitNodes.provide(contentColor, label, composer, (next) -> KitNodes.scoped(content, RowScopeInstance.a, next, 6));
        composer.end(true);
    }
}
