package unnamed;

/** Composition helpers under the names the source sheet calls them by (see Backgrounds and Effects). Others add beside. */
public final class Composers {
    private Composers() {
    }

    /** Fills the shape behind the content with the colour. */
    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Runs block in the composition's scope while key stays the same (see Effects#launchedEffect). */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** A scope tied to the composition, for the caller to remember (see Effects#createCoroutineScope). */
    public static CompositionCoroutineScope createCoroutineScope(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }
}
