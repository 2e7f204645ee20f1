package unnamed;

/** The type of {@link WrappedValue}, a wrapped string. Nothing reads a member of it. */
public interface ValueContract {
}
