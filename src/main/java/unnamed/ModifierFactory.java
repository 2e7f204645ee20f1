package unnamed;

/** Material helpers under the name the settings, feedback, import and home screens call them by. */
public final class ModifierFactory {
    private static final int ALERT_KEY = 1443210728;
    private static final RoundedShape DIALOG_SHAPE = RoundedShape.rounded(28.0F);

    private ModifierFactory() {
    }

    /**
     * The alert dialog: over a scrim, centred, a card 280 to 560 dp wide on the container colour
     * with 28 dp corners, padded 24 dp, holding the title (headline style), the text (body style,
     * muted) and a row of the dismiss and confirm buttons at its end. A tap outside the card calls
     * onDismissRequest. The slots are composable lambdas of no parameters; a null one is left out.
     *
     * <p>Default mask: bit 2 the modifier, 3 the dismiss button, 5 the title, 6 the text, 7 the
     * shape, 8 to 11 the container, icon, title and text colours (the scheme's), 13 the properties.
     */
    public static void alertDialog(Action onDismissRequest, Object confirmButton, Modifier2 modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(ALERT_KEY);
        TextColors colors = Buttons.colors(composer);
        TypeScale type = Theme.typography(composer);
        Modifier2 base = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        Object dismiss = (defaults & 8) != 0 ? null : dismissButton;
        Object titleSlot = (defaults & 0x20) != 0 ? null : title;
        Object textSlot = (defaults & 0x40) != 0 ? null : text;
        Shape cardShape = (defaults & 0x80) != 0 || !(shape instanceof Shape) ? DIALOG_SHAPE : (Shape) shape;
        long container = (defaults & 0x100) != 0 ? colors.surfaceContainerHigh : containerColor;
        long titleColor = (defaults & 0x400) != 0 ? colors.onSurface : titleContentColor;
        long textColor = (defaults & 0x800) != 0 ? colors.onSurfaceVariant : textContentColor;
        PopupLayer.start(PopupLayer.DIALOG, onDismissRequest, composer);
        Modifier2 card = base.then(new ShapeClipElement(cardShape, true)).then(new BackgroundElement(container, cardShape));
        KitNodes.column(Arrangements.TOP, Layouts.START, PaddingUtil.paddingHorizontal(card, 24.0F, 24.0F, 0), composer);
        if (titleSlot != null) {
            KitNodes.box(Layouts.TOP_START, PaddingUtil.paddingSides(IdentityModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 16.0F, 0), composer);
            KitNodes.provide(titleColor, KitNodes.style(type.headlineSmall, titleColor, null, TextAlignUtil.UNSPECIFIED), composer,
                    (inner) -> KitNodes.content(titleSlot, inner, 0));
            composer.end(true);
        }
        if (textSlot != null) {
            KitNodes.box(Layouts.TOP_START, PaddingUtil.paddingSides(IdentityModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 24.0F, 0), composer);
            KitNodes.provide(textColor, KitNodes.style(type.bodyMedium, textColor, null, TextAlignUtil.UNSPECIFIED), composer,
                    (inner) -> KitNodes.content(textSlot, inner, 0));
            composer.end(true);
        }
        KitNodes.row(new SpacedArrangement(8.0F, true, new HorizontalBias(1.0F)), Layouts.CENTER_VERTICALLY,
                IdentityModifier.INSTANCE.then(new FillElement(FillDirection.Horizontal, 1.0F)), composer);
        KitNodes.provide(colors.primary, type.labelLarge, composer, (inner) -> {
            KitNodes.content(dismiss, inner, 0);
            KitNodes.content(confirmButton, inner, 0);
        });
        composer.end(true);
        composer.end(true);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                        titleContentColor, textContentColor, properties, (Composer) next, Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** The window insets in dp, as padding. */
    public static PaddingValues asPaddingValues(InsetsSpec insets, Composer composer) {
        return insets.asPaddingValues((Density2) composer.consume(UiLocals.DENSITY));
    }

    /** The modifier followed by a background of the colour in the shape. */
    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return BoxKt.background(modifier, color, shape);
    }
}
