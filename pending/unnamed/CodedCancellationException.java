/*
 * Cancellation exception that carries a numeric code and a CancelDetails object. Neither value is
 * passed to the superclass as a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CodedCancellationException extends CancellationException {
    public final int code;
    public final CancelDetails details;

    public CodedCancellationException(int code, CancelDetails details) {
        this.code = code;
        this.details = details;
    }
}
