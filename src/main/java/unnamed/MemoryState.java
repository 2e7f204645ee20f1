package unnamed;

/**
 * What the FSRS scheduler knows of a word's memory before an answer: its stability in days, its
 * difficulty (1 to 10) and how often it was forgotten.
 */
public final class MemoryState {
    public final double stability;
    public final double difficulty;
    public final int lapses;

    public MemoryState(double stability, double difficulty, int lapses) {
        this.stability = stability;
        this.difficulty = difficulty;
        this.lapses = lapses;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MemoryState)) {
            return false;
        }
        MemoryState that = (MemoryState) other;
        return Double.compare(this.stability, that.stability) == 0
                && Double.compare(this.difficulty, that.difficulty) == 0 && this.lapses == that.lapses;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.stability) * 31 + Double.hashCode(this.difficulty)) * 31 + this.lapses;
    }

    @Override
    public String toString() {
        return "MemoryState(stability=" + this.stability + ", difficulty=" + this.difficulty + ", lapses=" + this.lapses + ")";
    }
}
