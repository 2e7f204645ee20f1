package unnamed;

import java.util.List;

/** A mark of the sentence being edited as the suggestions see it: its ranges, and whether it is confirmed. */
public final class MarkedRanges {
    public final List spans;
    private final boolean confirmed;

    public MarkedRanges(List spans, boolean confirmed) {
        this.spans = spans;
        this.confirmed = confirmed;
    }

    public boolean isConfirmed() {
        return this.confirmed;
    }
}
