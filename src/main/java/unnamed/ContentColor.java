package unnamed;

/** The colour content (text, icons) is drawn in where it gives none: a ColorValue, black by default. */
public final class ContentColor {
    public static final ProvidableLocal LOCAL = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> new ColorValue(ColorValue.BLACK));

    private ContentColor() {
    }
}
