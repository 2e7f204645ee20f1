package unnamed;

/** Text helpers under the names the source sheet calls them by (see CursorUtil and Texts). Others add beside. */
public final class UiText {
    private static final int TITLE_BAR_KEY = 1386574711;
    /** Texts.text defaults: every value but the modifier, font size, overflow, softWrap and maxLines. */
    private static final int TITLE_TEXT_DEFAULTS = 0x4 | 0x40 | 0x100 | 0x400 | 0x800 | 0x8000 | 0x20000;

    private UiText() {
    }

    public static String stringResource(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    public static String formatStringResource(int id, Object[] args, Composer composer) {
        return CursorUtil.stringResource(id, args, composer);
    }

    /**
     * A title bar: a row at least 64 dp high with the navigation icon, the title on one line taking
     * the width left, and the actions. Bit 4 of defaults means no actions were given.
     */
    public static void titleBar(String title, Object navigationIcon, Object actions, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(TITLE_BAR_KEY);
        Object trailing = (defaults & 4) != 0 ? null : actions;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Modifier2 rowModifier = Layouts.paddingHV(Sizes.heightIn(Sizes.fillMaxWidth(base, 1.0F), 64.0F, 0.0F, 2), 4.0F, 0.0F);
        RowPolicy policy = RowLayout.measurePolicy(Arrangements.START, Layouts.CENTER_VERTICALLY, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        ComposeModifier materialized = NodeUtil.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        KeyHashUpdates.updateKeyHash(keyHash, composer, ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, ComposeUiNode.APPLY);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
        // The icon and the actions may be row-scope content (the topic chooser's actions): composed with the row's scope.
        KitNodes.scoped(navigationIcon, RowScopeInstance.a, composer, 6);
        Texts.text(title, RowScopeOps.weight(Layouts.paddingHV(base, 12.0F, 0.0F), 1.0F), 0L, TextUnits.sp(20), null, 0L, null, 0L,
                TextLayout.OVERFLOW_ELLIPSIS, true, 1, 0, null, composer, changed & 0xe, 0, TITLE_TEXT_DEFAULTS);
        KitNodes.scoped(trailing, RowScopeInstance.a, composer, 6);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
