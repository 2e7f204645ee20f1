package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The answer of a successful backend call (HttpRequestTask): the body bytes (empty when a reader
 * took the stream) and the response headers with lower-case names, the first value of each.
 */
public final class ApiResponse {
    public final byte[] body;
    public final Map headers;

    public ApiResponse(byte[] body, Map headers) {
        this.body = body;
        this.headers = headers;
    }

    public final String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public final String header(String lowerCaseName) {
        return (String) headers.get(lowerCaseName);
    }
}
