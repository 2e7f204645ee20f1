/*
 * Value object for an added word context, identified only by its wordContextId; equals, hashCode
 * and toString all derive from that id.
 */
package unnamed;

public final class ContextAdded implements Importable {
    public final String wordContextId;

    public ContextAdded(String str) {
        this.wordContextId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContextAdded)) {
                return false;
            }
            // The id must be non-null, because equals and hashCode call methods on it directly.
            if (!this.wordContextId.equals(
                    ((ContextAdded) obj).wordContextId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.wordContextId.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.format("ContextAdded(wordContextId=", this.wordContextId, ")");
    }
}
