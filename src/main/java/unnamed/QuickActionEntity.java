/*
 * A quick_actions row kept as eleven immutable fields, with equals, hashCode and toString all
 * covering every field. The two byte-array columns go through java.util.Arrays, so rows with equal
 * bytes in different arrays still count as equal.
 */
package unnamed;

import java.time.Instant;
import java.util.Arrays;
import java.util.Objects;

/**
 * A row of quick_actions: one configured action with its content, icon, switch and place in the
 * list.
 */
public class QuickActionEntity {
    public final String id;
    public final String name;
    public final String type;
    public final String content;
    public final String note;
    /**
     * The arrays are stored as passed, with no copy, so changing a caller's array later changes
     * this row's equality and hash.
     */
    public final byte[] data;
    public final byte[] icon;
    public final int enable;
    public final long order;
    public final Instant addDate;
    public final Instant updateDate;

    public QuickActionEntity(String id, String name, String type, String content, String note, byte[] data, byte[] icon, int enable, long order, Instant addDate, Instant updateDate) {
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test lets a QuickAction equal a plain QuickActionEntity with the same
        // columns, since QuickAction adds only fields derived from type and content or fixed at
        // null.
        if (!(other instanceof QuickActionEntity)) {
            return false;
        }
        QuickActionEntity that = (QuickActionEntity) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.content, that.content)
                && Objects.equals(this.note, that.note)
                && Arrays.equals(this.data, that.data)
                && Arrays.equals(this.icon, that.icon)
                && this.enable == that.enable
                && this.order == that.order
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes array contents, which keeps hashCode consistent with the
        // Arrays.equals checks above; passing the arrays directly to Objects.hash would hash by
        // identity.
        return Objects.hash(id, name, type, content, note, Arrays.hashCode(data), Arrays.hashCode(icon), enable, order, addDate, updateDate);
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of data and icon, so a row with an icon yields a long
        // string.
        return "QuickActionEntity(id=" + id + ", name=" + name + ", type=" + type + ", content=" + content + ", note=" + note + ", data=" + Arrays.toString(data) + ", icon=" + Arrays.toString(icon) + ", enable=" + enable + ", order=" + order + ", addDate=" + addDate + ", updateDate=" + updateDate + ")";
    }
}
