package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * What the Home feed's grouping (CatalogTask kind 0) takes from the screen: the day label format,
 * the labels of the groups without a source, topic or pack (read when grouping, so they follow
 * the current language) and the title of a pack from its name and language.
 */
public final class CatalogHost {
    public final DateTimeFormatter dateFormatter;
    public final Action noSourceLabel;
    public final Action untopicedLabel;
    public final Action noPackLabel;
    public final BiInvokable packTitle;

    public CatalogHost(DateTimeFormatter dateFormatter, Action noSourceLabel, Action untopicedLabel,
            Action noPackLabel, BiInvokable packTitle) {
        this.dateFormatter = dateFormatter;
        this.noSourceLabel = noSourceLabel;
        this.untopicedLabel = untopicedLabel;
        this.noPackLabel = noPackLabel;
        this.packTitle = packTitle;
    }
}
