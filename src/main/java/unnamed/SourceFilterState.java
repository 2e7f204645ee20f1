package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Looks up a web page for the source sheet's web form: the page's title and its site icon. The
 * lookup reads the network, so callers run it off the main thread.
 */
public final class SourceFilterState {
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /** Enough of a page to hold its head. */
    private static final int PAGE_LIMIT = 256 * 1024;
    private static final int ICON_LIMIT = 512 * 1024;
    private static final int TIMEOUT_MS = 10_000;

    /**
     * The page at url as a web source: its title (null when the page has none or cannot be read)
     * and the site's /favicon.ico (null when there is none).
     */
    public WebSource lookUp(String url) {
        String title = null;
        byte[] page = fetch(url, PAGE_LIMIT);
        if (page != null) {
            Matcher matcher = TITLE.matcher(new String(page, StandardCharsets.UTF_8));
            if (matcher.find()) {
                String found = matcher.group(1).replaceAll("\\s+", " ").trim();
                title = found.isEmpty() ? null : found;
            }
        }
        byte[] icon = null;
        try {
            icon = fetch(new URL(new URL(url), "/favicon.ico").toString(), ICON_LIMIT);
        } catch (IOException e) {
            // An address that yields no icon address leaves the source without an icon.
        }
        return new WebSource(url, title, icon != null && icon.length > 0 ? icon : null);
    }

    /** The body of a successful GET, at most limit bytes, or null. */
    private static byte[] fetch(String address, int limit) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while (out.size() < limit && (read = in.read(buffer, 0, Math.min(buffer.length, limit - out.size()))) > 0) {
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            }
        } catch (IOException | ClassCastException e) {
            // An unreachable page is reported as no page; the form keeps what the user typed.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
