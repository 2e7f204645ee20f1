package unnamed;

/** The values a new TextLayoutParams starts with: the shared fallback and the shared empty offsets. */
public final class LayoutParamsDefaults {
    public static final LayoutFallback DEFAULT_FALLBACK = new LayoutFallback();
    public static final int[] EMPTY_OFFSETS = new int[0];

    private LayoutParamsDefaults() {
    }
}
