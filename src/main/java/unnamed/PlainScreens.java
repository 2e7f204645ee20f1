package unnamed;

/**
 * The plainest screens of the routes whose own screen is missing: the theme's background,
 * the top bar with the route's back button from ScreenBlock and the one row the first commit gives
 * the route; the sign-in route's screen among them (IsDarkKt.SyncStatusCard).
 */
public final class PlainScreens {
    private PlainScreens() {
    }

    /**
     * The plainest screen of a route: the theme's background, its top bar with the route's back
     * button from ScreenBlock (kind backKind, none when negative) and, under the bar, the one row
     * the first commit gives it.
     */
    public static void plainScreen(int title, int backKind, Action back, ComposableBlock row, Composer composer) {
        Modifier2 background = ModifierFactory.background(Sizes.fillMaxSize,
                ((TextColors) composer.consume(TextColorsKey.local)).background, UiKit.rectangleShape);
        startNode(BoxKt.boxMeasurePolicy(ComposeLayoutSetter.topStart, false), background, composer);
        if (row != null) {
            composer.startReplaceGroup(-1590235623);
            float top = ModifierFactory.asPaddingValues(SchemaUtil.windowInsets(composer).statusBars, composer).top;
            startNode(Columns.measurePolicy(SharedKeys.topArrangement, ComposeLayoutSetter.start, composer, 0),
                    Layouts.paddingAll4Default(Sizes.fillMaxWidth, 0.0F, top + 56.0F + 8.0F, 0.0F, 0.0F, 5), composer);
            ComposableLambdas.composableLambda(-1590235622, row, composer).invoke(ImageTransformHelper.INSTANCE,
                    composer, 0);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1590235621);
            composer.end(false);
        }
        ComposableLambdaBase navigationIcon = backKind < 0 ? null
                : ComposableLambdas.composableLambda(-1590235620, new ScreenBlock(back, (byte) backKind), composer);
        DialogKit.topBar(SearchStrings.stringResource(title, composer),
                BoxScope2.INSTANCE.align(EmptyModifier.INSTANCE, ComposeLayoutSetter.topCenter), navigationIcon, null,
                false, null, composer, 0, 56);
        composer.end(true);
    }

    /**
     * The sign-in route's screen as ComposeLambdaBlock case 3 calls it (the first commit names it
     * IsDarkKt.SyncStatusCard; it stands here so that it lands with the screens it uses): the plain
     * sign-in screen, whose back button calls onDone, with the sign-in form (SignInForm) over the
     * sync service; signed in, the form calls onDone too.
     */
    public static void SyncStatusCard(SyncManager2 sync, ServerUrlRepository serverUrl, Action onDone,
            Modifier2 modifier, Composer composer, int changed) {
        plainScreen(app.ciji.R.string.sync_sign_in, 10, onDone, new SignInForm(sync, onDone), composer);
    }

    /** Opens a layout node with the given measure policy and modifier; the caller ends it. */
    private static void startNode(MeasurePolicy policy, Modifier2 modifier, Composer composer) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
    }
}
