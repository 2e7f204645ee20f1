package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The language that word definitions are shown in, stored in the settings as its tag. The device's
 * locales pick one when none is saved: the first whose language has definitions, otherwise English. The order
 * is the look-ups' (InflectionLookup, PackUtils): Chinese (the phrase dictionary), Traditional
 * Chinese, English, Japanese, Korean.
 */
public enum PhoneticInfo {
    ZH("zh"),
    ZH_HANT("zh-Hant"),
    EN("en"),
    JA("ja"),
    KO("ko");

    public final String tag;
    /** The tag under the name the look-ups send it by (the key's and the explain call's language). */
    public final String code;

    PhoneticInfo(String tag) {
        this.tag = tag;
        this.code = tag;
    }

    public final String language() {
        return this.tag;
    }

    /**
     * The first of the locales (in the user's order) whose language has definitions; English
     * when none has, or the list is empty.
     */
    public static PhoneticInfo forLocales(List<Locale> locales) {
        for (Locale locale : locales) {
            if (locale == null) {
                continue;
            }
            PhoneticInfo language = LanguageTags.find(locale.getLanguage().toLowerCase(Locale.ROOT));
            if (language != null) {
                return language;
            }
        }
        return EN;
    }
}
