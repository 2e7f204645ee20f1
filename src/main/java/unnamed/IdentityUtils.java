package unnamed;

import app.ciji.R;

/**
 * Settings composables under the name the developer group (SettingsScreenContent) calls them by:
 * a settings row, the spacer between rows, the switch that some rows show at their end, and the
 * update channel row. The rows are ComposeScreensKt's; other callers add their members beside.
 */
public final class IdentityUtils {
    /** Switch colours: the primary colour while on, the outline grey while off. */
    private static final long SWITCH_ON = ColorValue.fromArgb(0xFF6750A4);
    private static final long SWITCH_OFF = ColorValue.fromArgb(0xFF79747E);
    private static final float SWITCH_WIDTH = 52.0F;
    private static final float SWITCH_HEIGHT = 32.0F;

    private IdentityUtils() {
    }

    /** The labels of the add-word discard dialog's buttons (ToolbarButtons kinds 1 and 3): discard, keep editing. */
    public static final ComposableLambda discardConfirmContent = new ComposableLambda(533142721, false, new DialogLambda((byte) 4));
    public static final ComposableLambda discardDismissContent = new ComposableLambda(-1440022657, false, new DialogLambda((byte) 5));

    /** A settings row (ComposeScreensKt.SettingsItem): title, optional value under it, onClick on a tap, trailing content. */
    public static void settingsRow(String title, Modifier2 modifier, String value, Action onClick, long color,
            ComposableLambda trailing, Composer composer, int changed, int defaults) {
        ComposeScreensKt.SettingsItem(title, modifier, value, onClick, color, trailing, composer, changed, defaults);
    }

    /** The divider between the rows of a settings group. */
    public static void spacer(int changed, Composer composer) {
        ComposeScreensKt.SettingsDivider(changed, composer);
    }

    /**
     * A switch at the end of a settings row: one solid pill whose colour tells on from off; a tap
     * runs onToggle (the row's owner stores the new value, and the state it reads turns the pill).
     */
    public static void toggle(boolean checked, String tag, Action onToggle, Composer composer) {
        composer.startReplaceGroup(checked ? 1 : 0);
        Modifier2 modifier = FormLabel.testTag(EmptyModifier.INSTANCE, tag);
        modifier = Sizes.height(Sizes.width(modifier, SWITCH_WIDTH), SWITCH_HEIGHT);
        modifier = Backgrounds.background(modifier, checked ? SWITCH_ON : SWITCH_OFF, RoundedShape.PILL);
        modifier = LayoutModifiers.clickable(modifier, true, null, null, onToggle, 0);
        Spacers.spacer(composer, modifier);
        composer.endReplaceGroup();
    }

    /**
     * The developer group's update channel row: the channel that the settings name (the stable
     * channel while none is chosen), which the update checks ask for (UpdateChannel.of).
     */
    public static void applyStore(SettingsKeys settings, Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1790112154);
        String stored = (String) FlowBuilders.collectAsState(settings.getUpdateChannelFlow(), null, composer, 48, 2).getValue();
        String channel = UpdateChannel.of(stored).getName();
        Modifier2 base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        settingsRow(CursorUtil.stringResource(R.string.settings_row_update_channel, composer),
                FormLabel.testTag(base, "settings_row_update_channel"), channel, null, 0L, null, composer, 0, 48);
        composer.endReplaceGroup();
    }

    /** Padding on each side in dp (set bits of mask leave a side at 0); see PaddingUtil.paddingSides. */
    /** Padding of horizontal on both sides and vertical above and below (the reading steps' column). */
    public static ComposeModifier padding(Modifier2 modifier, float horizontal, float vertical) {
        return Layouts.paddingHV(modifier, horizontal, vertical);
    }

    public static ComposeModifier padding(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, mask);
    }

    /** The modifier padded by the window insets (windowInsetsPadding, as gf0.J). */
    public static ComposeModifier align(Modifier2 modifier, InsetSides insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /** The modifier followed by an offset of (x, y) dp (set bits of mask leave that one at 0); see ComposeHelpersKt.offsetModifier. */
    public static ComposeModifier offset(Modifier2 modifier, float x, float y, int mask) {
        return ComposeHelpersKt.offsetModifier(modifier, x, y);
    }

    /** The divider between two rows of a list (a pack's sources). */
    public static void itemDivider(int changed, Composer composer) {
        ComposeScreensKt.Divider(changed, composer);
    }

    /**
     * A tappable text in color (a pack's licence terms): onClick runs on a tap; the modifier carries
     * its tag. style and the last flags take their defaults.
     */
    public static void linkText(String text, Modifier2 modifier, Object style, Action onClick, long color, Object overflow,
            Composer composer, int changed, int defaults) {
        TextComposables.text(text, ClickableKt.clickable(modifier, true, null, null, onClick, 0), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0x3fff9);
    }
}
