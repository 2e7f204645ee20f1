/*
 * Value type pairing an optional title with a list of rows. equals and hashCode both use title and
 * rows; rows must be non-null, since both call methods on it. toString prints under the name
 * Group.
 */
package unnamed;

import java.util.ArrayList;

public final class RowGroup {
    public final String title;
    public final ArrayList rows;

    public RowGroup(String title, ArrayList rows) {
        this.title = title;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RowGroup) && cd1.K(this.title, ((RowGroup) obj).title) && this.rows.equals(((RowGroup) obj).rows);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        return this.rows.hashCode() + ((title == null ? 0 : title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Group(title=" + this.title + ", rows=" + this.rows + ")";
    }
}
