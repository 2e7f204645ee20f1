package unnamed;

import java.time.Instant;

/** A quick_actions row of the newer stores; the row is {@link QuickActionEntity}, read as {@link WordRecord}. */
public final class QuickAction extends WordRecord {
    public QuickAction(String id, String name, String type, String content, String note, byte[] data, byte[] icon, int enable, long order, Instant addDate, Instant updateDate) {
        super(id, name, type, content, note, data, icon, enable, order, addDate, updateDate);
    }
}
