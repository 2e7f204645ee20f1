/*
 * Passes a Kotlin sequence to the Kotlin standard library's toList, which walks it once into a
 * list.
 */
package unnamed;

import java.util.List;

/** Sequence.toList for PackUtils.resolveMark. */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
