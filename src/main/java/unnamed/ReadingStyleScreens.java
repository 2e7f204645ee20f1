package unnamed;

import java.util.ArrayList;

/**
 * The ReadingStyle route's screen. The first commit gives its blocks but no frame: the
 * plain screen titled Reading style with its back button (ScreenBlock kind 7), and under the bar the
 * size and line spacing steps (ComposeLambdaDispatcher kind 9), the font list (ComposableContentLambda
 * kind 3, the system font's row first) and the font licences row (ScreenBlock kind 6), over the
 * components' font manager and its reading state.
 */
public final class ReadingStyleScreens {
    private ReadingStyleScreens() {
    }

    /** The screen, whose back button calls back and whose licences row calls onLicences. */
    public static void readingStyleScreen(AppComponents components, Action back, Action onLicences, Composer composer) {
        FontManager fonts = components.getAccountStore();
        MutableState state = FlowBuilders.collectAsState(fonts.stateFlow, composer);
        PlainScreens.plainScreen(app.ciji.R.string.reading_style_title, 7, back,
                new Rows(fonts, components.fontLoader, state, onLicences), composer);
    }

    /**
     * The FontLicences route's screen: the plain screen titled Font licences with its back button
     * (ScreenBlock kind 8) and, under the bar, scrolling, each downloaded font's name with the licence
     * that came with it (AppComponents.readingFontLicence).
     */
    public static void fontLicencesScreen(AppComponents components, Action back, Composer composer) {
        MutableState state = FlowBuilders.collectAsState(components.getAccountStore().stateFlow, composer);
        PlainScreens.plainScreen(app.ciji.R.string.reading_licences_title, 8, back, new Licences(components, state), composer);
    }

    /** The downloaded fonts of the reading state, each its name (tagged font_licence_<name>) over its licence text. */
    static final class Licences implements ComposableBlock {
        final AppComponents components;
        final MutableState state;

        Licences(AppComponents components, MutableState state) {
            this.components = components;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ReadingState value = (ReadingState) this.state.getValue();
            KitNodes.column(Arrangements.TOP, Layouts.START,
                    UiKit.verticalScroll(Sizes.fillMaxWidth, UiKit.rememberScrollState(composer), false, true), composer);
            Modifier2 padded = PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 16.0F, 6.0F, 0);
            for (Object item : value.fonts) {
                FontEntry font = (FontEntry) item;
                if (!value.onDevice.contains(font.name)) {
                    continue;
                }
                composer.startMovableGroup(-1590235480, font.name);
                line(font.displayName, TestTagElement.testTag(padded, "font_licence_" + font.name), composer);
                // The file is read once for the font's place on the screen.
                Object licence = composer.rememberedValue();
                if (licence == ComposerConstants.EMPTY) {
                    licence = this.components.readingFontLicence(font.name);
                    composer.updateRememberedValue(licence);
                }
                line((String) licence, padded, composer);
                composer.endMovableGroup();
            }
            composer.end(true);
            return Unit.INSTANCE;
        }

        private static void line(String text, Modifier2 modifier, Composer composer) {
            Texts.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd);
        }
    }

    /** The blocks under the bar, in the order the screen lists them. */
    static final class Rows implements ComposableBlock {
        final FontManager fonts;
        final FileChecker loader;
        final MutableState state;
        final Action onLicences;

        Rows(FontManager fonts, FileChecker loader, MutableState state, Action onLicences) {
            this.fonts = fonts;
            this.loader = loader;
            this.state = state;
            this.onLicences = onLicences;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            new ComposeLambdaDispatcher(this.fonts, this.state, (byte) 9).invoke(composer, 0);
            ReadingState value = (ReadingState) this.state.getValue();
            // The system font's row shows (enabled false hides it).
            new ComposableContentLambda((byte) 3, value, this.fonts, new ArrayList(value.fonts), this.loader, false)
                    .invoke(scope, composer, 0);
            new ScreenBlock(this.onLicences, (byte) 6).invoke(scope, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
