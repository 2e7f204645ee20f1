/*
 * Holds one context source as eight final fields set once by the constructor, and gives it value
 * equality. Two entities are equal when every field matches, with the icon compared byte by byte
 * rather than by array identity.
 */
package unnamed;

import java.time.Instant;
import java.util.Arrays;
import java.util.Objects;

/** A row of context_sources: where saved contexts come from (a book, a web page, an app). */
public class ContextSourceEntity {
    public final String id;
    public final String name;
    public final byte[] icon;
    public final String location;
    public final String description;
    public final String type;
    public final Instant addDate;
    public final Instant updateDate;

    public ContextSourceEntity(String id, String name, byte[] icon, String location, String description, String type, Instant addDate, Instant updateDate) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.location = location;
        this.description = description;
        this.type = type;
        this.addDate = addDate;
        this.updateDate = updateDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextSourceEntity)) {
            return false;
        }
        ContextSourceEntity that = (ContextSourceEntity) other;
        // Arrays.equals treats two distinct icon arrays holding the same bytes as equal, and also
        // two null icons. Objects.equals lets every other field be null on either side.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Arrays.equals(this.icon, that.icon)
                && Objects.equals(this.location, that.location)
                && Objects.equals(this.description, that.description)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the icon by content, so entities that equals accepts always share
        // a hash. A null icon hashes to 0.
        return Objects.hash(id, name, Arrays.hashCode(icon), location, description, type, addDate, updateDate);
    }

    @Override
    public String toString() {
        // The icon is printed as its full byte list, such as [1, 2, 3], so a large icon makes a
        // long string.
        return "ContextSourceEntity(id=" + id + ", name=" + name + ", icon=" + Arrays.toString(icon) + ", location=" + location + ", description=" + description + ", type=" + type + ", addDate=" + addDate + ", updateDate=" + updateDate + ")";
    }
}
