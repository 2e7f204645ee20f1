package unnamed;

/**
 * The base of {@link EmptyPlaceholder}, which adds no members. The first commit calls no member of
 * it.
 */
public abstract class Job2 {
}
