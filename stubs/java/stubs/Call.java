package stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): one incoming request as the handlers read it: method, path, decoded query, headers,
 * body (at most {@link #MAX_BODY} bytes) and the address the client used to reach this server.
 */
final class Call {
    /** Bodies above this size are refused with 413. */
    static final int MAX_BODY = 32 * 1024 * 1024;

    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final HttpExchange exchange;
    final byte[] body;
    /** scheme://host:port as the client addressed this server, without a trailing slash. */
    final String base;

    Call(HttpExchange exchange, boolean https) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(key), decode(value));
            }
        }
        this.body = read(exchange.getRequestBody());
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        this.base = (https ? "https://" : "http://") + host;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The token of an "Authorization: Bearer" header, or null. */
    String bearer() {
        String value = header("Authorization");
        if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = value.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; a missing or malformed body is a 400. */
    Map<String, Object> json() {
        Map<String, Object> object = Json.parseObject(text());
        if (object == null) {
            throw Reply.invalid("the body is not a JSON object");
        }
        return object;
    }

    private static String decode(String s) {
        // The app encodes spaces as %20 and pluses as %2B; a bare "+" is read as a space, as
        // form encoding has it.
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int total = 0;
        int n;
        while ((n = in.read(buffer)) > 0) {
            total += n;
            if (total > MAX_BODY) {
                throw new Reply.Failure(413, "tooLarge", "the body is larger than " + MAX_BODY + " bytes");
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
