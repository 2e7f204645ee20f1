package unnamed;

/**
 * The failure of a backend call that HttpRequestTask throws: status is the HTTP status (0 when
 * the server was not reached), code the server's error code or "http&lt;status&gt;", message its
 * message, retryAfter its numeric Retry-After in seconds. As an {@link ApiException} the same
 * failure reads code as the status and reason as the error code. The Kotlin files also call this
 * type ConnectionFailure and RequestException.
 */
public final class ApiError extends ApiException {
    public final int status;
    public final String code;
    public final String message;

    public ApiError(int status, String code, String message, Long retryAfter) {
        super(status, code, message, retryAfter);
        this.status = status;
        this.code = code;
        this.message = message;
    }
}
