package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One context sentence in a backup: its text, dates and the source it came from; id and context
 * are required.
 * Serial name app.ciji.data.backup.model.WCDataWordContext.
 */
@Serializable
public final class WCDataWordContext {
    public final String id;
    public final String context;
    public final Instant addDate;
    public final Instant updateDate;
    public final String contextSourceId;

    /**
     * The decoding constructor that WCDataWordContextSerializer calls: bit n of seen marks element
     * n as present (id 1, context 2, addDate 4, updateDate 8, contextSourceId 16). Without id,
     * context it raises MissingFieldsException; an absent optional field keeps its default (null,
     * or 0).
     */
    public WCDataWordContext(int seen, String id, String context, Instant addDate, Instant updateDate, String contextSourceId) {
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFields(seen, 3, WCDataWordContextSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.context = context;
        this.addDate = (seen & 4) == 0 ? null : addDate;
        this.updateDate = (seen & 8) == 0 ? null : updateDate;
        this.contextSourceId = (seen & 16) == 0 ? null : contextSourceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataWordContext)) {
            return false;
        }
        WCDataWordContext other = (WCDataWordContext) obj;
        return Objects.equals(id, other.id)
                && Objects.equals(context, other.context)
                && Objects.equals(addDate, other.addDate)
                && Objects.equals(updateDate, other.updateDate)
                && Objects.equals(contextSourceId, other.contextSourceId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(context);
        result = result * 31 + Objects.hashCode(addDate);
        result = result * 31 + Objects.hashCode(updateDate);
        result = result * 31 + Objects.hashCode(contextSourceId);
        return result;
    }

    @Override
    public String toString() {
        return "WCDataWordContext(id=" + id + ", context=" + context + ", addDate=" + addDate + ", updateDate=" + updateDate + ", contextSourceId=" + contextSourceId + ")";
    }
}
