package unnamed;

/** An item with a score, which {@link ScoreExtractor} reads to order items. */
public interface ScoredItem {
    int score();
}
