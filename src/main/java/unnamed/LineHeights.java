package unnamed;

/** The reading line height scale of each line step (step 0, the default, is the plain height). */
public final class LineHeights {
    public static final float[] values = {1.0F, 1.15F, 1.3F};
    public static final int maxIndex = values.length - 1;

    private LineHeights() {
    }
}
