/*
 * Builds a view model around target and ignores the requested class. Tag 0 gives a
 * CatalogViewModel over a Catalog, and any other tag gives a ReportViewModel over a
 * ReportDataSource; a target of the wrong type throws ClassCastException.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public final byte $tag;
    public final Object target;

    public ViewModelFactory(Object obj, byte b) {
        this.$tag = b;
        this.target = obj;
    }

    @Override
    public final ViewModel create(Class cls) {
        if (this.$tag != 0) {
            ReportViewModel reportViewModel = new ReportViewModel((ReportDataSource) this.target);
            return reportViewModel;
        }
        CatalogViewModel catalogViewModel = new CatalogViewModel((Catalog) this.target);
        return catalogViewModel;
    }
}
