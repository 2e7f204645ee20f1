package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The settings of a {@link PageConnection}'s request: headers, timeout and whether redirects are followed. */
public final class PageRequest {
    final Map<String, String> headers = new LinkedHashMap<>();
    /** jsoup's default: 30 s. */
    public int timeoutMillis = 30_000;
    public boolean followRedirects = true;

    public PageRequest header(String name, String value) {
        this.headers.put(name, value);
        return this;
    }
}
