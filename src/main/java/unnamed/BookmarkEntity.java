/*
 * Immutable bookmark record with ten fields, stored exactly as passed in. equals compares all ten
 * fields, hashCode folds them in the same order with the 31-multiplier scheme, and toString prints
 * each field by name.
 */
package unnamed;

import java.time.Instant;

public class BookmarkEntity {
    public final String groupBy;
    public final String type;
    public final String sectionId;
    public final String name;
    public final String id;
    public final long offset;
    public final Instant updateDate;
    public final Instant addDate;
    public final String itemId;
    public final String note;

    /**
     * No argument is checked here; each reference is stored as passed, and nullable fields simply
     * stay null.
     */
    public BookmarkEntity(String id, String name, String type, String groupBy, String itemId, String sectionId, long offset, String note, Instant addDate, Instant updateDate) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkEntity)) {
            return false;
        }
        BookmarkEntity other = (BookmarkEntity) obj;
        // Any one differing field, including either timestamp, makes the entities unequal; offset
        // is compared as a primitive, and every other field goes through EqualityUtil.areEqual.
        if (!EqualityUtil.areEqual(this.id, other.id) || !EqualityUtil.areEqual(this.name, other.name) || !EqualityUtil.areEqual(this.type, other.type) || !EqualityUtil.areEqual(this.groupBy, other.groupBy) || !EqualityUtil.areEqual(this.itemId, other.itemId) || !EqualityUtil.areEqual(this.sectionId, other.sectionId) || this.offset != other.offset || !EqualityUtil.areEqual(this.note, other.note) || !EqualityUtil.areEqual(this.addDate, other.addDate) || !EqualityUtil.areEqual(this.updateDate, other.updateDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced without a null check, so hashCode needs a non-null id, while every
        // other reference field contributes 0 when null.
        int afterId = this.id.hashCode() * 31;
        String name = this.name;
        int updateHash = 0;
        int afterName = (afterId + (name == null ? 0 : name.hashCode())) * 31;
        String type = this.type;
        int afterType = (afterName + (type == null ? 0 : type.hashCode())) * 31;
        String groupBy = this.groupBy;
        int afterGroupBy = (afterType + (groupBy == null ? 0 : groupBy.hashCode())) * 31;
        String itemId = this.itemId;
        int afterItemId = (afterGroupBy + (itemId == null ? 0 : itemId.hashCode())) * 31;
        String sectionId = this.sectionId;
        // The running value h normally becomes (h + hash of next field) * 31; here the offset long
        // is instead mixed in through HashUtil.mixLong with 31 before note is added, which keeps
        // the field order the same as in equals.
        int afterNote = (HashUtil.mixLong((afterItemId + (sectionId == null ? 0 : sectionId.hashCode())) * 31, 31, this.offset) + (this.note == null ? 0 : this.note.hashCode())) * 31;
        Instant addDate = this.addDate;
        int afterAddDate = (afterNote + (addDate == null ? 0 : addDate.hashCode())) * 31;
        Instant updateDate = this.updateDate;
        if (updateDate != null) {
            updateHash = updateDate.hashCode();
        }
        return afterAddDate + updateHash;
    }

    @Override
    public final String toString() {
        // Produces BookmarkEntity(id=..., name=..., ..., updateDate=...) in field order;
        // StringBuilder.append writes null fields as the text null.
        StringBuilder builder = ComposeLayoutSetter.builderOf("BookmarkEntity(id=", this.id, ", name=", this.name, ", type=");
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
}
