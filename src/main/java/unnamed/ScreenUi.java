package unnamed;

import android.view.WindowInsets;

/**
 * Screen-level parts of the add-word screen: the back handler, system bar padding and
 * visibility-animated content.
 */
public final class ScreenUi {
    private ScreenUi() {
    }

    public static void backHandler(boolean enabled, Action onBack, Composer composer, int changed) {
        BackHandler.backHandler(enabled, onBack, composer, changed);
    }

    /** Pads what follows by the status and navigation bars. */
    public static ComposeModifier systemBarsPadding(Modifier2 modifier) {
        return modifier.then(new InsetsPaddingElement(new InsetsSpec(null, WindowInsets.Type.systemBars())));
    }

    /**
     * Content shown while visible holds (AnimatedVisibility). The plain renderer draws no frames
     * of the enter and exit transitions: the content is there or not. It is composed with no scope.
     */
    public static void animatedVisibility(boolean visible, Modifier2 modifier, EnterSpec enter, ExitSpec exit, String label, Object content,
            Composer composer, int changed) {
        composer.startReplaceGroup(VISIBILITY_KEY);
        if (visible) {
            KitNodes.box(Layouts.TOP_START, modifier != null ? modifier : IdentityModifier.INSTANCE, composer);
            KitNodes.scoped(content, null, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }

    /** animatedVisibility for a box's content; defaults bit 1 and 4 leave the modifier and label out. */
    public static void animatedVisibilityAlt(boolean visible, Modifier2 modifier, EnterSpec enter, ExitSpec exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed);
    }

    private static final int VISIBILITY_KEY = 0x41565342;
}
