package unnamed;

/** Material composables under the name the settings, feedback and home screens call them by. */
public final class DialogKit {
    private static final int TOP_BAR_KEY = -1323940314;
    /** The height of the bar's row, under the status bar. */
    private static final float BAR_HEIGHT = 56.0F;

    private DialogKit() {
    }

    /**
     * The screens' top bar: across the width on the background colour, under the status bar inset,
     * a row 56 dp high with the navigation icon, the title centred on one line (with the accessory
     * under it when given) and the actions (row content). flag is false at every call site; it
     * changes nothing. The navigation icon and the actions are composable lambdas of the row scope
     * (RowScopeInstance.a, a ContentScope: the screens' back buttons take one), the accessory one of no
     * parameters. Default mask: bit 1 the modifier, 2 the navigation icon, 3 the actions, 4 the
     * flag, 5 the accessory (none).
     */
    public static void topBar(String title, Modifier2 modifier, Object navigationIcon, Object actions, boolean flag, Object accessory,
            Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(TOP_BAR_KEY);
        Modifier2 base = (defaults & 2) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        Object navigation = (defaults & 4) != 0 ? null : navigationIcon;
        Object trailing = (defaults & 8) != 0 ? null : actions;
        Object under = (defaults & 0x20) != 0 ? null : accessory;
        TextColors colors = Buttons.colors(composer);
        Modifier2 bar = base.then(new FillElement(FillDirection.Horizontal, 1.0F)).then(new BackgroundElement(colors.background, null))
                .then(new InsetsPaddingElement(SchemaUtil.windowInsets(composer).statusBars));
        KitNodes.box(Layouts.TOP_START, bar, composer);
        Modifier2 row = IdentityModifier.INSTANCE.then(new FillElement(FillDirection.Horizontal, 1.0F))
                .then(new SizeElement(Float.NaN, BAR_HEIGHT, Float.NaN, BAR_HEIGHT, true));
        KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY, PaddingUtil.paddingHorizontal(row, 4.0F, 0.0F, 0), composer);
        KitNodes.provide(colors.onSurface, null, composer, (inner) -> {
            KitNodes.scoped(navigation, RowScopeInstance.a, inner, 6);
            KitNodes.column(Arrangements.CENTER, Layouts.CENTER_HORIZONTALLY,
                    PaddingUtil.paddingHorizontal(RowScopeInstance.a(IdentityModifier.INSTANCE, 1.0F), 8.0F, 0.0F, 0), inner);
            TextStyle2 style = KitNodes.style(Theme.typography(inner).titleMedium, colors.onSurface, FontWeights.semiBold, TextAlignUtil.CENTER);
            KitNodes.text(title, null, style, 1, inner);
            KitNodes.content(under, inner, 0);
            inner.end(true);
            KitNodes.scoped(trailing, RowScopeInstance.a, inner, 6);
        });
        composer.end(true);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                topBar(title, modifier, navigationIcon, actions, flag, accessory, (Composer) next, Composer.updateChangedFlags(changed | 1),
                        defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** An icon (see dt.v): a drawable in a square of size dp, in the tint. */
    public static void icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        dt.v(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }

    /** A horizontal divider (see dt.l) of a thickness in dp and a colour. */
    public static void divider(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        dt.l(modifier, thickness, color, composer, changed, defaults);
    }

    private static final int SCAFFOLD_KEY = -1219521777;

    /**
     * The screen scaffold: across the whole of the modifier's area on the container colour, the
     * content is composed with the padding it must leave (a PaddingValues in dp: the status and
     * navigation bars, and a top bar's 56 dp when one is given); the top bar lies over its top,
     * the bottom bar, snackbar host and floating action button over its bottom. No mask: a 0
     * colour takes the scheme's background and onBackground, and contentWindowInsets is unused
     * (the bars' insets are taken). The slots are composable lambdas of no parameters; content
     * takes the padding.
     */
    public static void scaffold(Modifier2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(SCAFFOLD_KEY);
        TextColors colors = Buttons.colors(composer);
        long container = containerColor != 0L ? containerColor : colors.background;
        long onContainer = contentColor != 0L ? contentColor : colors.onBackground;
        WindowInsetsHolder insets = SchemaUtil.windowInsets(composer);
        PaddingValues bars = ModifierFactory.asPaddingValues(insets.statusBars, composer);
        PaddingValues bottom = ModifierFactory.asPaddingValues(insets.navigationBars, composer);
        PaddingValues padding = new PaddingValues(bars.start, bars.top + (topBar != null ? BAR_HEIGHT : 0.0F), bars.end, bottom.bottom);
        Modifier2 base = modifier != null ? modifier : IdentityModifier.INSTANCE;
        KitNodes.box(Layouts.TOP_START, base.then(new BackgroundElement(container, null)), composer);
        KitNodes.provide(onContainer, null, composer, (inner) -> {
            KitNodes.scoped(content, padding, inner, 0);
            KitNodes.content(topBar, inner, 0);
            if (bottomBar != null || snackbarHost != null || floatingActionButton != null) {
                KitNodes.column(Arrangements.TOP, Layouts.CENTER_HORIZONTALLY,
                        BoxScope2.INSTANCE.align(IdentityModifier.INSTANCE, Layouts.BOTTOM_CENTER), inner);
                KitNodes.content(floatingActionButton, inner, 0);
                KitNodes.content(snackbarHost, inner, 0);
                KitNodes.content(bottomBar, inner, 0);
                inner.end(true);
            }
        });
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                        contentColor, contentWindowInsets, content, (Composer) next, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
