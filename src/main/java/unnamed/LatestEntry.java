package unnamed;

/** {@link ReviewStatus} as the summary builds it, by date and outcome. */
public final class LatestEntry extends ReviewStatus {
    public final String date;
    public final String outcome;

    public LatestEntry(String date, String outcome) {
        super(date, outcome);
        this.date = date;
        this.outcome = outcome;
    }
}
