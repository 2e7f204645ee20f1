/*
 * Looks words up in a lazily loaded translation map, with a fallback for possessive forms that end
 * in 's.
 */
package unnamed;

import java.util.Map;

public final class PossessiveTranslator implements ProcessingOptions {
    public final AppDataSource resources;
    public final LazyHolder translations;

    public PossessiveTranslator(AppDataSource resources) {
        this.resources = resources;
        this.translations = new LazyHolder(new TranslationLoader(this, (byte) 19));
    }

    public final String translate(String text) {
        String translated = (String) ((Map) translations.getValue()).get(text);
        if (translated != null) {
            return translated;
        }
        // Example: "cat's" with no exact entry looks up "cat" and returns its translation, or
        // "cat" itself if there is none. The bare "'s" is too short and gives null.
        if (text.length() > 2 && text.endsWith("'s")) {
            String base = StringUtil.dropLast(text, 2);
            String possessive = (String) ((Map) translations.getValue()).get(base);
            return possessive != null ? possessive : base;
        }
        return null;
    }

    /** The lemma of a word form, under the name the service factory's reference calls it by. */
    public final String lemma(String text) {
        return translate(text);
    }
}
