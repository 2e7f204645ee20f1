package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Picks, from a word's stored definitions, the texts that the reader's definition language shows. */
public final class WordFilters {
    private WordFilters() {
    }

    /**
     * The definition texts of the items in the given language, in the items' order. A definition
     * saved with no language (null or empty lang) counts as Chinese, as the store's check for
     * Chinese definitions counts it; items with no text are left out.
     */
    public static List<String> filterBy(List<DictionaryItem> items, PhoneticInfo language) {
        ArrayList<String> texts = new ArrayList<>();
        for (DictionaryItem item : items) {
            String lang = item.lang == null || item.lang.isEmpty() ? PhoneticInfo.ZH.tag : item.lang;
            if (lang.equals(language.tag) && item.definition != null) {
                texts.add(item.definition);
            }
        }
        return texts;
    }
}
