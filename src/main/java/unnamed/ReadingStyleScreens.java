package unnamed;

import java.util.ArrayList;

/**
 * The ReadingStyle route's screen (issue 15). The first commit gives its blocks but no frame: the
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
