package unnamed;

/**
 * A deep link resolved to the app that should open it (DeeplinkResolver.resolve); the detail shows
 * it for the user to confirm.
 */
public final class ResolvedAction {
    public final String uri;

    public ResolvedAction(String uri) {
        this.uri = uri;
    }
}
