package unnamed;

import java.time.Instant;

/**
 * A quick_actions row as the quick-action writers and the runner (MultiStepAction) hold it: the row
 * is {@link QuickActionEntity}; the store reads it as {@link WordRecord}, which extends this. The
 * runner reads the type column as {@link #typeName} and the content as the {@link #template}.
 */
public class QuickAction extends QuickActionEntity {
    /** The type column: an ActionType's name. */
    public final String typeName;
    /** The content column: the text with its placeholders ("{word}"). */
    public final String template;
    /**
     * The app prefixes a deep link resolves against; the quick_actions table keeps none, so a deep
     * link opens as a plain link.
     */
    public final String urlPrefix = null;
    public final String fallbackPrefix = null;

    public QuickAction(String id, String name, String type, String content, String note, byte[] data, byte[] icon, int enable, long order, Instant addDate, Instant updateDate) {
        super(id, name, type, content, note, data, icon, enable, order, addDate, updateDate);
        this.typeName = type;
        this.template = content;
    }

    /** The id, name, content, icon and update time under the names WebpageSyncJob reads them by. */
    public final String getKey() {
        return this.id;
    }

    public final String getLabel() {
        return this.name;
    }

    public final String getUrl() {
        return this.content;
    }

    public final byte[] getIconData() {
        return this.icon;
    }

    public final Instant getUpdatedAt() {
        return this.updateDate;
    }
}
