package unnamed;

/** The test tag modifier as the j21/p71 files call it; see TestTagElement. */
public final class yt1 {
    private yt1() {
    }

    public static ComposeModifier w0(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** A launched effect keyed by all of keys (LaunchedEffect(vararg keys)): started again when any changes. */
    public static void O(Object[] keys, r11 block, Composer composer) {
        Effects.launchedEffect(block, composer, java.util.Arrays.asList(keys));
    }

    /** A launched effect keyed by key (LaunchedEffect(key)). */
    public static void M(r11 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** A launched effect keyed by two keys (LaunchedEffect(key1, key2)). */
    public static void N(Object key1, Object key2, r11 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /**
     * The natural-voice usage line of the settings' premium group (PremiumScreenContent): the voice
     * feature's name and how many of the period's uses are spent, "used / limit". usage is the
     * account's SpeechUsage.
     */
    public static void X(Object usage, Modifier2 modifier, Object unused, Composer composer, int changed) {
        SpeechUsage value = (SpeechUsage) usage;
        String label = CursorUtil.stringResource(app.ciji.R.string.premium_feature_voice_title, composer);
        Modifier2 base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        TextKt.Text(label + "  " + value.getUsed() + " / " + value.getLimit(),
                Layouts.paddingAll4Default(base, 16.0F, 12.0F, 16.0F, 12.0F, 0), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262140);
    }
}
