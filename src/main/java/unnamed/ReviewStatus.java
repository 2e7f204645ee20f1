package unnamed;

/** The latest review result of a word: the day and the outcome (Pass or Fail). */
public class ReviewStatus {
    public final String resultDay;
    public final String result;

    public ReviewStatus(String resultDay, String result) {
        this.resultDay = resultDay;
        this.result = result;
    }
}
