package unnamed;

/**
 * A row of the premium screen's feature list (ScreenContentLambda3 case 10): the feature's title
 * with its icon at the row's end, and its description under it when it has one.
 */
public final class PremiumFeatures {
    private PremiumFeatures() {
    }

    public static void featureRow(int icon, int title, Integer description, Composer composer, int changed) {
        composer.startReplaceGroup(-1254702871);
        String titleText = CursorUtil.stringResource(title, composer);
        ComposableLambda iconSlot = ComposableLambdas.composableLambda(-1254702870, new IconSlot(icon), composer);
        // Colour by default (the row's text colour); no click: the list only tells what premium adds.
        ComposeScreensKt.SettingsItem(titleText, EmptyModifier.INSTANCE, null, null, 0L, iconSlot, composer, 0, 0x10);
        if (description != null) {
            composer.startReplaceGroup(-1254702869);
            // Under the title, in from the edge as the row's title is.
            TextComposables.text(CursorUtil.stringResource(description, composer),
                    PaddingUtil.paddingHorizontal(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0), Theme.colors(composer).onSurfaceVariant,
                    0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3fff9);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1254702868);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** The feature's icon, 24 dp in the content colour. */
    private static final class IconSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final int icon;

        IconSlot(int icon) {
            this.icon = icon;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            DialogKit.icon(this.icon, null, null, 24.0F, 0L, composer, 0, 0x14);
            return Unit.INSTANCE;
        }
    }
}
