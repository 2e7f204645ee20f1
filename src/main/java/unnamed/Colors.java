package unnamed;

/** Colour helpers under the name the settings screens call them by (see ColorValue). */
public final class Colors {
    private Colors() {
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
