package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * A connection that reads one web page into an {@link HtmlDocument} (jsoup's Jsoup.connect, whose
 * request settings the caller fills in before get()). The reading is the real jsoup's.
 */
public final class PageConnection {
    public final String url;
    public final PageRequest request = new PageRequest();

    private PageConnection(String url) {
        this.url = url;
    }

    public static PageConnection connect(String url) {
        return new PageConnection(url);
    }

    /** Fetches and parses the page with the request's headers, timeout and redirect setting. */
    public HtmlDocument get() throws IOException {
        org.jsoup.Connection connection = org.jsoup.Jsoup.connect(this.url)
                .timeout(this.request.timeoutMillis)
                .followRedirects(this.request.followRedirects);
        for (Map.Entry<String, String> header : this.request.headers.entrySet()) {
            connection.header(header.getKey(), header.getValue());
        }
        return new HtmlDocument(connection.get());
    }
}
