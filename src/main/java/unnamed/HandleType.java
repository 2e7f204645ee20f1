package unnamed;

/**
 * The type of {@link NoOpHandle}, the handle that does nothing. NoOpHandle calls no member of it;
 * the job types that hand such a handle out (NonCancellableJob) are not in the build.
 */
public interface HandleType {
}
