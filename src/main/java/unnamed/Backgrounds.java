package unnamed;

/** The background modifier: the area's shape filled with a colour behind the content. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
