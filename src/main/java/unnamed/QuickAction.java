package unnamed;

import java.time.Instant;

/** A quick_actions row of the newer stores; the row is {@link QuickActionEntity}. */
public final class QuickAction extends QuickActionEntity {
    public QuickAction(String id, String name, String type, String content, String note, byte[] data, byte[] icon, long enable, int order, Instant addDate, Instant updateDate) {
        super(id, name, type, content, note, data, icon, enable, order, addDate, updateDate);
    }
}
