package unnamed;

/** The tagged icon button under the name the review screen calls it by (see NavButtons.iconButton). */
public final class IconButtonsKt {
    private IconButtonsKt() {
    }

    public static void TaggedIconButton(int drawableRes, String contentDescription, NullaryFunction onClick, Modifier2 modifier, String testTag,
            float size, boolean enabled, Composer composer, int changed, int defaults) {
        Action action = onClick instanceof Action ? (Action) onClick : new Action() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
        NavButtons.iconButton(drawableRes, contentDescription, action, modifier, testTag, size, enabled, composer, changed, defaults);
    }
}
