/*
 * Serializable record for a quick action with eleven properties. The constructor that takes a seen
 * bitmask serves deserialization: it calls throwMissingFields when a required property is absent,
 * and it sets to null each of the eight optional properties whose bit is clear. The plain
 * constructor stores its arguments directly. equals, hashCode and toString handle the two byte
 * arrays by content, so separate arrays with equal bytes make equal records.
 */
package unnamed;

import java.time.Instant;
import java.util.Arrays;

@SerializableMarker
public final class WCDataQuickAction {
    public static final QuickActionCompanion Companion = new QuickActionCompanion();
    public final String id;
    public final String name;
    public final String type;
    public final String content;
    public final String note;
    public final byte[] data;
    public final byte[] icon;
    public final int enable;
    public final long order;
    public final Instant addDate;
    public final Instant updateDate;

    /**
     * seen holds one bit per property in declaration order: id 1, name 2, type 4, content 8, note
     * 16, data 32, icon 64, enable 128, order 256, addDate 512 and updateDate 1024.
     */
    public WCDataQuickAction(int seen, String id, String name, String type, String content, String note, byte[] data, byte[] icon, int enable, long order, Instant addDate, Instant updateDate) {
        // id, enable and order are required
        if (385 != (seen & 385)) {
            FlowCollector2.throwMissingFields(seen, 385, QuickActionSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.id = id;
        // Each optional property follows the same rule: if its bit is clear, the field is null
        // whatever argument was passed.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 8) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 16) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 32) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 64) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        this.enable = enable;
        this.order = order;
        if ((seen & 512) == 0) {
            this.addDate = null;
        } else {
            this.addDate = addDate;
        }
        if ((seen & 1024) == 0) {
            this.updateDate = null;
        } else {
            this.updateDate = updateDate;
        }
    }

    /**
     * Every argument is stored as given; only id is checked for null, through getClass.
     */
    public WCDataQuickAction(String id, String name, String type, String content, String note, byte[] data, byte[] icon, int enable, long order, Instant addDate, Instant updateDate) {
        id.getClass();
        this.id = id;
        this.name = name;
        this.type = type;
        this.content = content;
        this.note = note;
        this.data = data;
        this.icon = icon;
        this.enable = enable;
        this.order = order;
        this.addDate = addDate;
        this.updateDate = updateDate;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes, or "null" for a null array, not the array identity.
        String dataText = Arrays.toString(this.data);
        String iconText = Arrays.toString(this.icon);
        StringBuilder builder = new StringBuilder();
        builder.append("WCDataQuickAction(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", data=");
        builder.append(dataText);
        builder.append(", icon=");
        builder.append(iconText);
        builder.append(", enable=");
        builder.append(this.enable);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", addDate=");
        builder.append(this.addDate);
        builder.append(", updateDate=");
        builder.append(this.updateDate);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null field contributes 0
        // and byte arrays are hashed by content, so the hash agrees with equals.
        int result = this.id.hashCode() * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        result = (result + (this.content != null ? this.content.hashCode() : 0)) * 31;
        result = (result + (this.note != null ? this.note.hashCode() : 0)) * 31;
        result = (result + (this.data != null ? Arrays.hashCode(this.data) : 0)) * 31;
        result = ((result + (this.icon != null ? Arrays.hashCode(this.icon) : 0)) * 31 + this.enable) * 31;
        // The long order is combined through HashUtil.mixLong and not added directly like the int
        // enable.
        result = HashUtil.mixLong(result, 31, this.order);
        result = (result + (this.addDate != null ? this.addDate.hashCode() : 0)) * 31;
        return result + (this.updateDate != null ? this.updateDate.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WCDataQuickAction)) {
            return false;
        } else {
            WCDataQuickAction action = (WCDataQuickAction) other;
            if (!ObjectsUtil.areEqual(this.id, action.id)) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.name, action.name)) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.type, action.type)) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.content, action.content)) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.note, action.note)) {
                return false;
            } else if (!Arrays.equals(this.data, action.data)) {
                return false;
            } else if (!Arrays.equals(this.icon, action.icon)) {
                return false;
            } else if (this.enable != action.enable) {
                return false;
            } else if (this.order != action.order) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.addDate, action.addDate)) {
                return false;
            } else {
                return ObjectsUtil.areEqual(this.updateDate, action.updateDate);
            }
        }
    }
}
