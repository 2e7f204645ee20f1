package unnamed;

/**
 * A column's content scope under the short name the pack screens (PackScreenContent) take it by;
 * every {@link ColumnScope} is one (a menu's content is composed in one).
 */
public interface ColumnContentScope {
}
