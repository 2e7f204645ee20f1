package unnamed;

import java.util.function.IntSupplier;

/** The reading size's steps as the reading style screen's step setting takes them: 0 to the last of FontSizes. */
public final class SizeSteps implements IntSupplier {
    public static final SizeSteps INSTANCE = new SizeSteps();

    private SizeSteps() {
    }

    /** The highest step. */
    @Override
    public int getAsInt() {
        return FontSizes.maxIndex;
    }
}
