package unnamed;

import java.util.function.IntSupplier;

/** The reading line spacing's steps as the reading style screen's step setting takes them: 0 to the last of LineHeights. */
public final class LineSteps implements IntSupplier {
    public static final LineSteps INSTANCE = new LineSteps();

    private LineSteps() {
    }

    /** The highest step. */
    @Override
    public int getAsInt() {
        return LineHeights.maxIndex;
    }
}
