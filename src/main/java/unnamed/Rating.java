package unnamed;

/**
 * The grade of one review answer as the FSRS scheduler takes it: {@link #value} indexes the
 * weights (1 to 4) and {@link #key} is the text stored in review_days.rating.
 */
public enum Rating {
    Again(1, "Again"),
    Hard(2, "Hard"),
    Good(3, "Good"),
    Easy(4, "Easy");

    public final int value;
    public final String key;

    Rating(int value, String key) {
        this.value = value;
        this.key = key;
    }
}
