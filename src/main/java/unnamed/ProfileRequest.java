package unnamed;

/** The word detail's view model ({@link SearchViewModel}) as the detail's note menu and fallback card hold it. */
public interface ProfileRequest {
}
