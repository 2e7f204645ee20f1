package unnamed;

import android.content.res.Configuration;

/** Input helpers under the names the source sheet calls them by. Others add beside. */
public final class Interactions {
    /** From this width in dp the screen counts as wide (two panes side by side). */
    private static final int WIDE_WIDTH_DP = 600;

    private Interactions() {
    }

    /** Calls onClick when the content is tapped (see ClickableKt); the role is a Ripple. */
    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, Object role, Action onClick, int mask) {
        return ClickableKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** Whether the screen is wide enough for two panes, by the configuration's width. */
    public static boolean isWideLayout(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(UiLocals.CONFIGURATION);
        return configuration.screenWidthDp >= WIDE_WIDTH_DP;
    }

    /** How long a snackbar stays before it dismisses itself (a short snackbar). */
    private static final long SNACKBAR_MILLIS = 4000L;
    private static final int SNACKBAR_KEY = -1160871314;

    /** The state of the snackbar shown on a screen: a SnackbarData, or null for none. */
    public static MutableState rememberSnackbarState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /**
     * The snackbar: at the bottom of the screen, the message on the inverse surface colour in a
     * 4 dp rounded box at least 48 dp high; it calls onDismiss after four seconds.
     */
    public static void snackbar(SnackbarData data, Action onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(SNACKBAR_KEY);
        Effects.disposableEffect(data, (ValueConsumer) scope -> {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable timeout = onDismiss::invoke;
            handler.postDelayed(timeout, SNACKBAR_MILLIS);
            return new Releasable() {
                @Override
                public void run() {
                    handler.removeCallbacks(timeout);
                }
            };
        }, composer);
        TextColors colors = Buttons.colors(composer);
        RoundedShape shape = RoundedShape.rounded(4.0F);
        PopupLayer.start(PopupLayer.SNACKBAR, onDismiss, composer);
        Modifier2 box = IdentityModifier.INSTANCE.then(new SizeElement(Float.NaN, 48.0F, Float.NaN, Float.NaN, false))
                .then(new ShapeClipElement(shape, true)).then(new BackgroundElement(colors.inverseSurface, shape));
        KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY, PaddingUtil.paddingHorizontal(box, 16.0F, 6.0F, 0), composer);
        TextStyle2 style = KitNodes.style(Theme.typography(composer).bodyMedium, colors.inverseOnSurface, null, TextAlignUtil.UNSPECIFIED);
        KitNodes.text(data.message, RowScopeInstance.a(IdentityModifier.INSTANCE, 1.0F), style, Integer.MAX_VALUE, composer);
        composer.end(true);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                snackbar(data, onDismiss, (Composer) next, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
