package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads a shared web page for the word's source: the page's title (its title element, else the
 * first of these meta tags with content) and its icon (the links with these rel values). The
 * page reading itself is SourceTask's kind 6, which this is handed to. The screens touch the list
 * under the other names when they load this class.
 */
public final class ShareRepository {
    public static final ArrayList TITLE_META_SELECTORS = new ArrayList(Arrays.asList(
            "meta[property=og:title]", "meta[name=twitter:title]", "meta[itemprop=name]"));
    public static final ArrayList ICON_RELS = new ArrayList(Arrays.asList(
            "apple-touch-icon", "apple-touch-icon-precomposed", "icon", "shortcut icon"));
    public static final ArrayList ITEMS = TITLE_META_SELECTORS;
    public static final ArrayList DEFAULT = TITLE_META_SELECTORS;
    public static final ArrayList defaultList = TITLE_META_SELECTORS;
    public static final ArrayList PENDING_ITEMS = TITLE_META_SELECTORS;
}
