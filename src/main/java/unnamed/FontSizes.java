package unnamed;

/** The reading text scale of each size step (step 2, the default, is the plain size). */
public final class FontSizes {
    public static final float[] values = {0.85F, 0.92F, 1.0F, 1.1F, 1.2F};
    public static final int maxIndex = values.length - 1;

    private FontSizes() {
    }
}
