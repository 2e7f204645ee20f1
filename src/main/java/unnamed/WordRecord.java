package unnamed;

import java.time.Instant;

/**
 * A quick_actions row as the quick-action store reads it (ListQueryContinuation kinds 3 and 4)
 * and the quick-action screens hold it: the editor target (EditTarget, StateSetter kinds 27/28)
 * reads its type as {@link #route}, and the profile keeps the actions whose {@link #count} (the
 * enable column) is above zero as the enabled ones. It extends {@link QuickAction}, the same row under the
 * writers' and the runner's name.
 */
public class WordRecord extends QuickAction {
    /** The action's type (the type column), which the editor parses into its route. */
    public final String route;
    /** The enable column: above zero while the action is switched on. */
    public final int count;

    public WordRecord(String id, String name, String type, String content, String note, byte[] data, byte[] icon, int enable, long order, Instant addDate, Instant updateDate) {
        super(id, name, type, content, note, data, icon, enable, order, addDate, updateDate);
        this.route = type;
        this.count = enable;
    }
}
