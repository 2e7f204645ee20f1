package unnamed;

/**
 * The FSRS scheduler's answer to one graded review: the new memory state, the interval in whole
 * days until the word is due again and the retrievability the answer was given at.
 */
public final class NextState {
    public final double stability;
    public final double difficulty;
    public final int lapses;
    public final int intervalDays;
    public final double retrievability;

    public NextState(double stability, double difficulty, int lapses, int intervalDays, double retrievability) {
        this.stability = stability;
        this.difficulty = difficulty;
        this.lapses = lapses;
        this.intervalDays = intervalDays;
        this.retrievability = retrievability;
    }

    @Override
    public String toString() {
        return "NextState(stability=" + this.stability + ", difficulty=" + this.difficulty + ", lapses=" + this.lapses
                + ", intervalDays=" + this.intervalDays + ", retrievability=" + this.retrievability + ")";
    }
}
