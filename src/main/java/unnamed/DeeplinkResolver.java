package unnamed;

/** Resolves a deep-link quick action's expanded content. */
public final class DeeplinkResolver {
    private DeeplinkResolver() {
    }

    /**
     * The action to confirm for a deep link, or null to open it as a plain link. A link resolves
     * only against the app prefix an action carries; with none (the quick_actions row keeps none)
     * it opens as a link.
     */
    public static ResolvedAction resolve(String link, String urlPrefix, String fallbackPrefix) {
        if (urlPrefix == null || !link.startsWith(urlPrefix)) {
            return null;
        }
        return new ResolvedAction(link);
    }
}
