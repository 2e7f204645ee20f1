package unnamed;

/** What a synced column carries beyond its value type ({@link Config#extra}): a {@link ColumnReference}. */
public interface ExtraOptions {
}
