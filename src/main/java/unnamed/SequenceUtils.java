package unnamed;

import java.util.List;

/** SequenceOps under the names the add-word view model calls. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static LimitedSequence takeFirst(Iterable source, int count) {
        return new LimitedSequence(source, count);
    }

    public static List materialize(Iterable source) {
        return SequenceOps.toList(source);
    }
}
