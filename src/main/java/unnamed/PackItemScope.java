package unnamed;

/**
 * The scope the imported pack list (PackScreenContent2) is composed in; every {@link ColumnScope}
 * is one (the catalogue's column).
 */
public interface PackItemScope {
}
