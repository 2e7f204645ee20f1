package unnamed;

/**
 * What a quick action does, as the quick-action editor offers it (in this order) and as the
 * quick_actions table keeps it in its type column, by name ("Webpage", ...).
 */
public enum Route {
    Prompt,
    Clipboard,
    Deeplink,
    Webpage;

    /** The lower-case name the type tiles are tagged by (qa_type_webpage, ...). */
    public final String id = name().toLowerCase(java.util.Locale.ROOT);
}
