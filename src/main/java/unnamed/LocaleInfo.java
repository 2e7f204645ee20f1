package unnamed;

import java.util.Locale;

/** The locale that text is formatted in, as a composition local holds it (Locals.localLocale). */
public final class LocaleInfo {
    public final Locale locale;

    public LocaleInfo(Locale locale) {
        this.locale = locale;
    }
}
