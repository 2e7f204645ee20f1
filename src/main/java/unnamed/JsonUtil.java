package unnamed;

import java.util.Map;

/** JSON helpers under the name several files call them by; others add theirs beside. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The string under [key], or null when it is absent or not a JSON string. */
    public static String optString(Map object, String key) {
        Object value = object.get(key);
        if (value instanceof JsonScalar && ((JsonScalar) value).isString()) {
            return ((JsonScalar) value).getAsString();
        }
        return null;
    }
}
