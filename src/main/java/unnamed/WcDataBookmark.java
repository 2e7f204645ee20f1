/*
 * Serializable bookmark record with a required id and offset and eight optional fields. The first
 * constructor takes a bitmask of the fields present, as produced when decoding: missing required
 * fields raise a missing-field error, and each absent optional field is set to null. The second
 * constructor assigns all fields directly. equals, hashCode and toString cover all ten fields in
 * the same order.
 */
package unnamed;

import java.time.Instant;

@Serializable
public final class WcDataBookmark {
    public final String sectionId;
    public final String itemId;
    public final String name;
    public final String note;
    public final Instant addDate;
    public final Instant updateDate;
    public final String type;
    public final String id;
    public final String groupBy;
    public final long offset;
    public static final WcDataBookmarkCompanion Companion = new WcDataBookmarkCompanion();

    /**
     * Bits of seen follow field order: bit 0 id, 1 name, 2 type, 3 groupBy, 4 itemId, 5 sectionId,
     * 6 offset, 7 note, 8 addDate, 9 updateDate.
     */
    public WcDataBookmark(int seen, String id, String name, String type, String groupBy, String itemId, String sectionId, long offset, String note, Instant addDate, Instant updateDate) {
        // id (bit 0) and offset (bit 6) are required
        if (65 != (seen & 65)) {
            FlowCollector2.throwMissingFieldException(seen, 65, BookmarkSerializer.INSTANCE.getDescriptor());
            // Reached only if the call returns; throw null then raises NullPointerException, so
            // construction never finishes with required fields missing.
            throw null;
        }
        this.id = id;
        // An optional field whose bit is clear becomes null even when a non-null argument was
        // passed; e.g. seen 65 ignores the name argument.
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
            this.groupBy = null;
        } else {
            this.groupBy = groupBy;
        }
        if ((seen & 16) == 0) {
            this.itemId = null;
        } else {
            this.itemId = itemId;
        }
        if ((seen & 32) == 0) {
            this.sectionId = null;
        } else {
            this.sectionId = sectionId;
        }
        // Assigned without a bit test because bit 6 was already required above.
        this.offset = offset;
        if ((seen & 128) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 256) == 0) {
            this.addDate = null;
        } else {
            this.addDate = addDate;
        }
        if ((seen & 512) == 0) {
            this.updateDate = null;
        } else {
            this.updateDate = updateDate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WcDataBookmark)) {
            return false;
        }
        WcDataBookmark other = (WcDataBookmark) obj;
        // Fields are compared in the order hashCode combines them; offset is compared as a
        // primitive long, the rest null-tolerantly through ObjectsUtil.areEqual.
        if (!ObjectsUtil.areEqual(this.id, other.id)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.name, other.name)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.type, other.type)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.groupBy, other.groupBy)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.sectionId, other.sectionId)) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.note, other.note)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.addDate, other.addDate)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.updateDate, other.updateDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int updateHash = 0;
        // Multiply-by-31 chaining starting from id, which is treated as non-null; each nullable
        // field adds 0 when null.
        int hashCode = this.id.hashCode() * 0x1F;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 0x1F;
        String type = this.type;
        int hashCode3 = (hashCode2 + (type == null ? 0 : type.hashCode())) * 0x1F;
        String groupBy = this.groupBy;
        int hashCode4 = (hashCode3 + (groupBy == null ? 0 : groupBy.hashCode())) * 0x1F;
        String itemId = this.itemId;
        int hashCode5 = ((hashCode4 + (itemId == null ? 0 : itemId.hashCode())) * 0x1F + (this.sectionId == null ? 0 : this.sectionId.hashCode())) * 0x1F;
        long offset = this.offset;
        // The long offset is folded in by HashUtil.mix together with the running hash and the
        // factor 31.
        int offsetHash = HashUtil.mix(hashCode5, 0x1F, offset);
        String note = this.note;
        int hashCode6 = (offsetHash + (note == null ? 0 : note.hashCode())) * 0x1F;
        Instant addDate = this.addDate;
        int hashCode7 = (hashCode6 + (addDate == null ? 0 : addDate.hashCode())) * 0x1F;
        Instant updateDate = this.updateDate;
        if (updateDate != null) {
            updateHash = updateDate.hashCode();
        }
        // The last field is added without a final multiply, closing the 31-based chain.
        return hashCode7 + updateHash;
    }

    @Override
    public final String toString() {
        // The printed label is WCDataBookmark, which differs in case from the class name.
        StringBuilder builder = ComposeLayoutSetter.startBuilder("WCDataBookmark(id=", this.id, ", name=", this.name, ", type=");
        ComposeLayoutSetter.appendAll(builder, this.type, ", groupBy=", this.groupBy, ", itemId=");
        ComposeLayoutSetter.appendAll(builder, this.itemId, ", sectionId=", this.sectionId, ", offset=");
        builder.append(this.offset);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", addDate=");
        builder.append(this.addDate);
        builder.append(", updateDate=");
        builder.append(this.updateDate);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor: only id is null-checked, and every other reference field may be null.
     */
    public WcDataBookmark(String id, String name, String type, String groupBy, String itemId, String sectionId, long offset, String note, Instant addDate, Instant updateDate) {
        id.getClass();
        this.id = id;
        this.name = name;
        this.type = type;
        this.groupBy = groupBy;
        this.itemId = itemId;
        this.sectionId = sectionId;
        this.offset = offset;
        this.note = note;
        this.addDate = addDate;
        this.updateDate = updateDate;
    }
}
