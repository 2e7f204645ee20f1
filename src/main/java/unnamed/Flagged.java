package unnamed;

/** What a {@link ServiceFactory} makes from a {@link ServiceRequest}. Nothing reads a member of it yet. */
public interface Flagged {
}
