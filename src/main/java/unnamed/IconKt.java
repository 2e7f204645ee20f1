package unnamed;

/**
 * Material composables under the name the settings, review, detail and picker screens call them
 * by: icons, icon buttons, dividers and a card. Others add beside.
 */
public final class IconKt {
    private static final int CARD_KEY = 1736521380;
    private static final RoundedShape CARD_SHAPE = RoundedShape.rounded(12.0F);

    private IconKt() {
    }

    /** A top-bar icon button with a test tag (see NavButtons.iconButton). */
    public static void Icon(int drawableRes, String contentDescription, Action onClick, Modifier2 modifier, String testTag, float size,
            boolean enabled, Composer composer, int changed, int defaults) {
        NavButtons.iconButton(drawableRes, contentDescription, onClick, modifier, testTag, size, enabled, composer, changed, defaults);
    }

    /** An icon button of the default 24 dp icon, its drawable and flags first (the detail screen's order). */
    public static void iconButton(int drawableRes, int changed, Action onClick, Composer composer, Modifier2 modifier, String contentDescription,
            String testTag) {
        NavButtons.iconButton(drawableRes, contentDescription, onClick, modifier, testTag, 24.0F, true, composer, changed,
                modifier == null ? 0x48 : 0x40);
    }

    /** An icon (see DialogKit.icon). */
    public static void icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        DialogKit.icon(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }

    /** A horizontal divider (see DialogKit.divider), under the name the year picker calls it by. */
    public static void l(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DialogKit.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Whether a menu's expanded state holds true. */
    public static boolean isOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * A card: a column on the scheme's highest surface container colour in the shape (12 dp
     * corners unless given), holding the content (a composable lambda of the column scope).
     * Default mask: bit 0 the modifier, 1 the shape, 2 to 4 the colours, elevation and border
     * (the card's own).
     */
    public static void card(Modifier2 modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(CARD_KEY);
        Shape cardShape = (defaults & 2) != 0 || !(shape instanceof Shape) ? CARD_SHAPE : (Shape) shape;
        TextColors scheme = Buttons.colors(composer);
        Modifier2 base = (defaults & 1) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        KitNodes.column(Arrangements.TOP, Layouts.START,
                base.then(new ShapeClipElement(cardShape, true)).then(new BackgroundElement(scheme.surfaceContainerHighest, cardShape)), composer);
        KitNodes.provide(scheme.onSurface, null, composer, (inner) -> KitNodes.scoped(content, ImageTransformHelper.INSTANCE, inner, 6));
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                card(modifier, shape, colors, elevation, border, content, (Composer) next, Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A card (see card) that a tap and a long press act on (the word detail's note card): onClick on a
     * tap, onLongClick on a long press; with no onClick a plain card. Default mask: bit 0 the modifier,
     * 1 the shape, 2 and 3 the actions (none), 4 the colours.
     */
    public static void k(Modifier2 modifier, Object shape, Action onClick, Action onLongClick, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        Modifier2 base = (defaults & 1) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        Action click = (defaults & 4) != 0 ? null : onClick;
        if (click != null) {
            base = Clicks.combinedClickable(base, null, null, (defaults & 8) != 0 ? null : onLongClick, click, 0);
        }
        card(base, shape, colors, null, null, content, composer, changed, defaults & 2);
    }

    /**
     * A section heading (the word detail's "My note" and "Dictionary"): the title in the small title
     * style across the row, the trailing content (a composable lambda of the row scope) at its end.
     * Default mask: bit 1 the modifier, 2 the trailing content (none).
     */
    public static void j(String title, Modifier2 modifier, Object trailing, Composer composer, int changed, int defaults) {
        Modifier2 base = (defaults & 2) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        Object end = (defaults & 4) != 0 ? null : trailing;
        KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY, base.then(new FillElement(FillDirection.Horizontal, 1.0F)), composer);
        KitNodes.text(title, RowScopeInstance.a(IdentityModifier.INSTANCE, 1.0F), Theme.typography(composer).titleSmall, 1, composer);
        KitNodes.scoped(end, RowScopeInstance.a, composer, 6);
        composer.end(true);
    }

    /** The backup import's summary and error texts (CommonUtils.buildBackupSchema) under the name the import screen reads. */
    public static ImportTexts importTexts(android.content.res.Resources resources) {
        return CommonUtils.buildBackupSchema(resources);
    }

    /** The root and every element under it, in document order (jsoup's Element.stream; the page reading's filters). */
    public static java.util.stream.Stream<HtmlElement> streamOf(HtmlElement root, Class type) {
        return root.element.stream().map(HtmlElement::new);
    }

    /** The names of the blend modes by their number (0 Clear ... 28 Luminosity), as a shadow prints its mode. */
    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
            "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn",
            "Hardlight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    /** The blend mode's name, "Unknown" for a number that names none. */
    public static String blendModeName(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[blendMode] : "Unknown";
    }
}
