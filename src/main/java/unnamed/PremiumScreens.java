package unnamed;

/**
 * The PremiumIntro route's screen: the title bar with its back button and, under it, the list of
 * what premium adds that the first commit gives (ScreenContentLambda3 case 10). No purchase code
 * exists, so the screen offers nothing to buy.
 */
public final class PremiumScreens {
    private PremiumScreens() {
    }

    public static void premiumIntro(SerializableList stack, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new FeatureList(new ScreenContentLambda3((byte) 10));
            composer.updateRememberedValue(remembered);
        }
        PlainScreens.plainScreen(app.ciji.R.string.settings_section_premium, 5, MainScreen.action(stack, 13, composer),
                (ComposableBlock) remembered, composer);
    }

    /** The feature list as the plain screen's row: the list takes the composer and the changed flags. */
    private static final class FeatureList implements ComposableBlock {
        private final ScreenContentLambda3 list;

        FeatureList(ScreenContentLambda3 list) {
            this.list = list;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return this.list.f(scope, composer, changed);
        }
    }
}
