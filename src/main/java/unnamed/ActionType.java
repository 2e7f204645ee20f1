package unnamed;

/**
 * What a quick action does with its expanded content, kept in the quick_actions type column by
 * name ("Webpage", ...). The order is the one the quick-action code routes on by ordinal: 0 shows a
 * prompt's text, 1 opens a deep link, 2 opens a web page, 3 copies to the clipboard
 * (MultiStepAction, QuickActionSaveReference).
 */
public enum ActionType {
    Prompt,
    Deeplink,
    Webpage,
    Clipboard;

    /** The companion the Kotlin-shaped callers touch before parsing a type name. */
    public static final Companion Companion = new Companion();

    /** The name stored in the type column. */
    public final String value = name();

    /** The companion object; the parsing itself is Converters.actionTypeOf. */
    public static final class Companion {
        private Companion() {
        }
    }
}
