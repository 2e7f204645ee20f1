package unnamed;

/** The word detail's view model ({@link SearchViewModel}) as the detail's cards hold it. */
public interface DetailNavigator {
}
