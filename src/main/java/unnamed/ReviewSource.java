package unnamed;

/**
 * The review store whose query bodies {@link ReviewQuery} runs (review_days, status and
 * review_tasks_today reads); ReviewQuery only keeps it for its copies and calls no member of it.
 */
public interface ReviewSource {
}
