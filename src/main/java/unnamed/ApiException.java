package unnamed;

/**
 * A backend call that failed, as the recognition and change-listening code reads it: code is the
 * HTTP status (0 when the server was not reached), reason the server's error code ("network",
 * "rateLimited", "unauthorized", ...), retryAfter the server's Retry-After in seconds.
 * HttpRequestTask throws the fuller {@link ApiError}; the Kotlin files also call this type
 * ServerException.
 */
public class ApiException extends Exception {
    public final int code;
    public final String reason;
    public final Long retryAfter;

    public ApiException(int code, String reason, String message, Long retryAfter) {
        super(message);
        this.code = code;
        this.reason = reason;
        this.retryAfter = retryAfter;
    }

    public final Long getRetryAfterSeconds() {
        return retryAfter;
    }
}
