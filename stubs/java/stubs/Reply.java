package stubs;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): one HTTP answer, and the error answer {"error":{"code","message"}} that the app's
 * HttpRequestTask reads, with an optional Retry-After in seconds.
 */
final class Reply {
    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply empty() {
        return new Reply(204, null, new byte[0]);
    }

    Reply header(String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
        return this;
    }

    /** A refused call; thrown by handlers and turned into the error body by the server. */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;
        final Long retryAfter;

        Failure(int status, String code, String message, Long retryAfter) {
            super(message);
            this.status = status;
            this.code = code;
            this.retryAfter = retryAfter;
        }

        Failure(int status, String code, String message) {
            this(status, code, message, null);
        }

        Reply reply() {
            Reply reply = new Reply(status, "application/json; charset=utf-8", Json.write(
                    Json.object("error", Json.object("code", code, "message", getMessage())))
                    .getBytes(StandardCharsets.UTF_8));
            return reply.header("Retry-After", retryAfter == null ? null : String.valueOf(retryAfter));
        }
    }

    static Failure invalid(String message) {
        return new Failure(400, "invalidRequest", message);
    }

    static Failure unauthorized(String message) {
        return new Failure(401, "unauthorized", message);
    }

    static Failure notFound(String what) {
        return new Failure(404, "notFound", what + " is not here");
    }
}
