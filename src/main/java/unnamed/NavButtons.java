package unnamed;

/**
 * The top-bar buttons of the screens (ScreenBlock): an icon button (a drawable resource, tinted
 * with the content colour, in a 48 dp touch target) and a text button, each carrying its test tag
 * and calling its action on a tap.
 */
public final class NavButtons {
    private static final int ICON_KEY = 1408812031;
    private static final int TEXT_KEY = 1408812032;
    /** The touch target a button keeps around its content. */
    private static final float TARGET = 48.0F;

    private NavButtons() {
    }

    /**
     * Bits of defaults leave the modifier (bit 3), the size (bit 5: 24 dp) and enabled (bit 6) at
     * their defaults: no modifier, the kit's icon size, enabled.
     */
    public static void iconButton(int drawableRes, String contentDescription, Action onClick, Modifier2 modifier,
            String testTag, float size, boolean enabled, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(ICON_KEY);
        Modifier2 base = (defaults & 8) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        boolean enabledValue = (defaults & 0x40) != 0 || enabled;
        // Bit 5 of defaults leaves the icon at the kit's icon size.
        float iconSize = (defaults & 0x20) != 0 ? 24.0F : size;
        float inset = Math.max(0.0F, (TARGET - iconSize) / 2.0F);
        Modifier2 button = PaddingUtil.paddingHorizontal(
                ClickableKt.clickable(TestTagElement.testTag(base, testTag), enabledValue, null, null, onClick, 6),
                inset, inset, 0);
        Icons.icon(drawableRes, contentDescription, button, iconSize, 0L, composer, 0, 16);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(drawableRes, contentDescription, null, onClick, modifier, testTag, size, enabled,
                    changed, defaults);
        }
    }

    /** Bits of defaults leave the modifier (bit 2) and enabled (bit 4) at their defaults. */
    public static void textButton(String text, Action onClick, Modifier2 modifier, String testTag, boolean enabled,
            Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(TEXT_KEY);
        Modifier2 base = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        boolean enabledValue = (defaults & 0x10) != 0 || enabled;
        Modifier2 button = PaddingUtil.paddingHorizontal(
                ClickableKt.clickable(TestTagElement.testTag(base, testTag), enabledValue, null, null, onClick, 6),
                12.0F, 12.0F, 0);
        TextComposables.text(text, button, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0x3fffd);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(0, null, text, onClick, modifier, testTag, 0.0F, enabled, changed, defaults);
        }
    }

    /** Composes the button again with the same arguments (an icon button when text is null). */
    static final class Restart implements Function2 {
        final int drawableRes;
        final String contentDescription;
        final String text;
        final Action onClick;
        final Modifier2 modifier;
        final String testTag;
        final float size;
        final boolean enabled;
        final int changed;
        final int defaults;

        Restart(int drawableRes, String contentDescription, String text, Action onClick, Modifier2 modifier,
                String testTag, float size, boolean enabled, int changed, int defaults) {
            this.drawableRes = drawableRes;
            this.contentDescription = contentDescription;
            this.text = text;
            this.onClick = onClick;
            this.modifier = modifier;
            this.testTag = testTag;
            this.size = size;
            this.enabled = enabled;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            int flags = Composer.updateChangedFlags(this.changed | 1);
            if (this.text == null) {
                iconButton(this.drawableRes, this.contentDescription, this.onClick, this.modifier, this.testTag,
                        this.size, this.enabled, (Composer) composer, flags, this.defaults);
            } else {
                textButton(this.text, this.onClick, this.modifier, this.testTag, this.enabled, (Composer) composer,
                        flags, this.defaults);
            }
            return Unit.INSTANCE;
        }
    }
}
