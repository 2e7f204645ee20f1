package unnamed;

/**
 * The dropdown menu and its items, under the name the topic screens call them by (DropdownUi,
 * ButtonHelpers and Chips are the other names). The menu is a popup under the node it is composed in.
 */
public class DropdownMenus {
    private static final int MENU_KEY = 1431928120;
    private static final int ITEM_KEY = -1564231426;
    private static final RoundedShape MENU_SHAPE = RoundedShape.rounded(4.0F);

    protected DropdownMenus() {
    }

    /**
     * While expanded, a menu under (or, where there is no room, above) the node around it: a
     * column 112 to 280 dp wide on the surface container colour, in 4 dp rounded corners, padded
     * 8 dp top and bottom, holding the content (a composable lambda of the column scope, the menu
     * items). A tap outside it calls onDismissRequest. Default mask (Material's numbering): bit 2
     * the modifier, 3 to 5 the offset, scroll state and properties (none are used), 7 the
     * container colour (0 also takes the scheme's).
     */
    public static void menu(boolean expanded, Action onDismissRequest, Modifier2 modifier, Object offset, Object scrollState,
            Object properties, long containerColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(MENU_KEY);
        show(expanded, onDismissRequest, (defaults & 4) != 0 ? null : modifier, null, (defaults & 0x80) != 0 ? 0L : containerColor, content,
                composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                menu(expanded, onDismissRequest, modifier, offset, scrollState, properties, containerColor, tonalElevation, content,
                        (Composer) next, Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** The menu's body (see menu): shape null or the 4 dp corners, containerColor 0 for the scheme's. */
    static void show(boolean expanded, Action onDismissRequest, Modifier2 modifier, Shape shape, long containerColor, Object content,
            Composer composer) {
        if (expanded) {
            composer.startReplaceGroup(MENU_KEY + 1);
            TextColors colors = Buttons.colors(composer);
            Shape menuShape = shape != null ? shape : MENU_SHAPE;
            long container = containerColor != 0L ? containerColor : colors.surfaceContainer;
            PopupLayer.start(PopupLayer.MENU, onDismissRequest, composer);
            Modifier2 column = (modifier != null ? modifier : IdentityModifier.INSTANCE)
                    .then(new SizeElement(112.0F, Float.NaN, 280.0F, Float.NaN, false))
                    .then(new ShapeClipElement(menuShape, true)).then(new BackgroundElement(container, menuShape));
            KitNodes.column(Arrangements.TOP, Layouts.START, PaddingUtil.paddingHorizontal(column, 0.0F, 8.0F, 0), composer);
            KitNodes.provide(colors.onSurface, null, composer, (inner) -> KitNodes.scoped(content, ImageTransformHelper.INSTANCE, inner, 6));
            composer.end(true);
            composer.end(true);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(MENU_KEY + 2);
            composer.endReplaceGroup();
        }
    }

    /**
     * A menu item: a row 112 to 280 dp wide, at least 48 dp high, padded 12 dp at its sides, with the
     * leading icon, the text (label style, one line) and the trailing icon; tapping it calls
     * onClick while enabled. Default mask: bit 2 the modifier, 3 and 4 the leading and trailing
     * icons, 5 enabled (true), 6 the colours.
     */
    public static void menuItem(Object text, Action onClick, Modifier2 modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(ITEM_KEY);
        Modifier2 base = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        Object leading = (defaults & 8) != 0 ? null : leadingIcon;
        Object trailing = (defaults & 0x10) != 0 ? null : trailingIcon;
        boolean enabledValue = (defaults & 0x20) != 0 || enabled;
        TextColors scheme = Buttons.colors(composer);
        long contentColor = enabledValue ? scheme.onSurface : ColorValue.withAlpha(0.38F, scheme.onSurface);
        // 112 to 280 dp wide and at least 48 dp high; the menu is as wide as its widest item.
        Modifier2 row = ClickableKt.clickable(base, enabledValue, null, new Ripple(0), onClick, 6)
                .then(new SizeElement(112.0F, 48.0F, 280.0F, Float.NaN, false));
        KitNodes.row(new SpacedArrangement(12.0F, true, Layouts.START), Layouts.CENTER_VERTICALLY,
                PaddingUtil.paddingHorizontal(row, 12.0F, 0.0F, 0), composer);
        KitNodes.provide(contentColor, Theme.typography(composer).labelLarge, composer, (inner) -> {
            KitNodes.content(leading, inner, 0);
            KitNodes.box(Layouts.TOP_START, IdentityModifier.INSTANCE, inner);
            KitNodes.content(text, inner, 0);
            inner.end(true);
            KitNodes.content(trailing, inner, 0);
        });
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                menuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, (Composer) next,
                        Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
