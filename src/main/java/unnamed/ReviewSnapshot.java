package unnamed;

/**
 * The day's review progress as the overview shows it (ReviewUiState.overview): the session's
 * words, those tagged in the meaning stage without and with a missed part, those spelled, those
 * not yet tagged, and, for the spelling stage, how far it has gone and how many are left. (The
 * review store's per-word planner input is PlannerWord, which it names ReviewSnapshot.)
 */
public final class ReviewSnapshot {
    public final int total;
    public final int reviewed;
    public final int learning;
    public final int mastered;
    public final int remaining;
    public final int spellPending;
    public final int spellCount;

    /** The overview of a session's counts (see ReviewRepository.countsOf). */
    public ReviewSnapshot(ReviewCounts counts) {
        this.total = counts.total;
        this.remaining = counts.untagged;
        this.learning = counts.flagged;
        this.reviewed = counts.total - counts.untagged - counts.flagged;
        this.mastered = counts.spelled;
        this.spellPending = counts.spelled;
        this.spellCount = counts.unspelled;
    }

    /** Whether every word of a non-empty session is spelled. */
    public boolean isComplete() {
        return total > 0 && spellCount == 0;
    }
}
