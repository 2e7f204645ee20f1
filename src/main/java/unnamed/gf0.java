package unnamed;

/**
 * Settings composables under the shortened name the settings' about group, the premium row and
 * the topic chooser call them by: m = a settings row, k = the divider between rows (the same as
 * ComposeScreensKt.SettingsItem and Divider).
 */
public final class gf0 {
    private gf0() {
    }

    /** A settings row: title, optional value under it, tapped runs onClick (see ComposeScreensKt.SettingsItem). */
    public static void m(String title, Modifier2 modifier, String value, NullaryFunction onClick, long color, ComposableLambda trailing,
            Composer composer, int changed, int defaults) {
        ComposeScreensKt.SettingsItem(title, modifier, value, asAction(onClick), color, trailing, composer, changed, defaults);
    }

    /** The divider between settings rows. */
    public static void k(int changed, Composer composer) {
        ComposeScreensKt.Divider(changed, composer);
    }

    private static Action asAction(NullaryFunction onClick) {
        if (onClick == null || onClick instanceof Action) {
            return (Action) onClick;
        }
        return new Action() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
    }

    /** tween(durationMillis, delayMillis, easing): bit 2 of mask leaves the delay at 0, bit 4 the easing at the standard one. */
    public static ov0 G(int durationMillis, int mask, Easing easing) {
        return new ov0(durationMillis, 0, (mask & 4) != 0 ? null : easing);
    }

    /** snap(): the value jumps to its target (a tween of no duration). */
    public static ov0 B() {
        return new ov0(0, 0, null);
    }

    /** The modifier padded by the window insets (windowInsetsPadding). */
    public static ComposeModifier J(Modifier2 modifier, InsetSides insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /**
     * Animated content (AnimatedContent): content composed for target, switched when target
     * changes; see ComposeScreensKt.ItemCard.
     */
    public static void c(Object target, Modifier2 modifier, UnaryFunction transitionSpec, ChipShape contentAlignment, String label, ValueConsumer contentKey,
            ComposableLambda content, Composer composer, int changed) {
        ComposeScreensKt.ItemCard(target, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed);
    }
}
