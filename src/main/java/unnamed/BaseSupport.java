package unnamed;

/** The base of {@link AbstractSupport}, which adds no members. The first commit calls none of it. */
public abstract class BaseSupport {
}
