/*
 * Immutable record of one property of a data context source, built either from decoded serialized
 * input or directly. The serializer's constructor receives a bitmask of which of the seven fields
 * were present and sets every absent optional field to null. The direct constructor takes its
 * values as given. equals, hashCode and toString treat the byte array by content, so two instances
 * holding equal bytes in different arrays compare and hash alike.
 */
package unnamed;

import java.util.Arrays;

@SerializableModel
public final class WcDataContextSourceProperty {
    public static final WcDataContextSourcePropertyCompanion Companion = new WcDataContextSourcePropertyCompanion();
    public final String id;
    public final String name;
    public final String type;
    public final String value;
    public final String description;
    public final byte[] data;
    public final String contextSourceId;

    /**
     * Mask bits follow field order: bit 0 id, 1 name, 2 type, 3 value, 4 description, 5 data, 6
     * contextSourceId. For mask 0x43, name is kept, while type, value, description and data become
     * null even if non-null values were passed.
     */
    public WcDataContextSourceProperty(int seenMask, String id, String name, String type, String value, String description, byte[] data, String contextSourceId) {
        // Bits 0 and 6 (id, contextSourceId) are required.
        if (65 != (seenMask & 0x41)) {
            FlowCollector2.throwMissingFieldException(seenMask, 65, WcDataContextSourcePropertySerializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises a NullPointerException, so no instance
            // is built without both required fields.
            throw null;
        }
        this.id = id;
        this.name = (seenMask & 2) == 0 ? null : name;
        this.type = (seenMask & 4) == 0 ? null : type;
        this.value = (seenMask & 8) == 0 ? null : value;
        this.description = (seenMask & 0x10) == 0 ? null : description;
        this.data = (seenMask & 0x20) == 0 ? null : data;
        this.contextSourceId = contextSourceId;
    }

    /**
     * Only id and contextSourceId must be non-null; getClass throws a NullPointerException for a
     * null one before any field is set.
     */
    public WcDataContextSourceProperty(String id, String name, String type, String value, String description, byte[] data, String contextSourceId) {
        id.getClass();
        contextSourceId.getClass();
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
        this.description = description;
        this.data = data;
        this.contextSourceId = contextSourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WcDataContextSourceProperty)) {
            return false;
        }
        WcDataContextSourceProperty wcDataContextSourceProperty = (WcDataContextSourceProperty)other;
        if (!Comparisons.areEqual(this.id, wcDataContextSourceProperty.id)) {
            return false;
        }
        if (!Comparisons.areEqual(this.name, wcDataContextSourceProperty.name)) {
            return false;
        }
        if (!Comparisons.areEqual(this.type, wcDataContextSourceProperty.type)) {
            return false;
        }
        if (!Comparisons.areEqual(this.value, wcDataContextSourceProperty.value)) {
            return false;
        }
        if (!Comparisons.areEqual(this.description, wcDataContextSourceProperty.description)) {
            return false;
        }
        if (!Arrays.equals(this.data, wcDataContextSourceProperty.data)) {
            return false;
        }
        return Comparisons.areEqual(this.contextSourceId, wcDataContextSourceProperty.contextSourceId);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 across all seven fields in declaration order. Null optional fields
        // contribute 0, and data is hashed by content to match equals.
        int idHash = this.id.hashCode();
        String string = this.name;
        int dataHash = 0;
        int nameHash = string == null ? 0 : string.hashCode();
        string = this.type;
        int typeHash = string == null ? 0 : string.hashCode();
        string = this.value;
        int valueHash = string == null ? 0 : string.hashCode();
        string = this.description;
        int descriptionHash = string == null ? 0 : string.hashCode();
        byte[] byteArray = this.data;
        if (byteArray != null) {
            dataHash = Arrays.hashCode(byteArray);
        }
        return (((((idHash * 31 + nameHash) * 31 + typeHash) * 31 + valueHash) * 31 + descriptionHash) * 31 + dataHash) * 31 + this.contextSourceId.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list, or null when data is absent.
        String dataText = Arrays.toString(this.data);
        StringBuilder stringBuilder = FormatUtils.beginBuilder("WCDataContextSourceProperty(id=", this.id, ", name=", this.name, ", type=");
        FormatUtils.appendFields(stringBuilder, this.type, ", value=", this.value, ", description=");
        FormatUtils.appendFields(stringBuilder, this.description, ", data=", dataText, ", contextSourceId=");
        return FormatUtils.finishBuilder(stringBuilder, this.contextSourceId, ")");
    }
}
