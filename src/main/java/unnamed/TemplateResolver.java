package unnamed;

import java.util.Map;

/** Looks up a placeholder's value among the values built for one run of a quick action. */
public final class TemplateResolver {
    private TemplateResolver() {
    }

    /** The value for the type, or the empty string when the context gives none. */
    public static Object valueFor(TemplateType type, Map values) {
        Object value = values.get(type);
        return value != null ? value : "";
    }
}
