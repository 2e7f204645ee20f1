/*
 * Returns score() of its argument cast to ScoredItem; other types throw ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class ScoreExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((ScoredItem) obj).score();
    }
}
