package unnamed;

import java.util.Map;

/**
 * The JSON object under the short name that the network and font code use; JsonTreeParser builds
 * its objects as this.
 */
public final class JsonTreeObject extends ChangeInfo {
    /** Its content map under the short name (SyncRecord.hashCode reads it). */
    public final Map e;

    public JsonTreeObject(Map members) {
        super(members);
        this.e = members;
    }
}
