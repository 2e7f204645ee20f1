package unnamed;

/**
 * The value the Home feed orders a group's members or its groups by, by kind: 8 a sentence's
 * creation time, 9 a source's title (case folded, the address when it has none), 10 a pack's
 * import time; 17 a saved word's (word_collections row) creation time, the search's order.
 */
public class FieldSelector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public FieldSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 8:
                return ((ContextRow) item).createdAt;
            case 9: {
                ContextSource source = (ContextSource) item;
                String title = source.title != null && !source.title.trim().isEmpty() ? source.title : source.url;
                return title == null ? "" : title.toLowerCase(java.util.Locale.ROOT);
            }
            case 10:
                return ((ImportedPack) item).importedAt;
            case 17:
                return ((LogEntry) item).addDate;
            default:
                throw new IllegalStateException("FieldSelector kind " + this.kind);
        }
    }
}
