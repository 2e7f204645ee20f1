/*
 * An IOException that keeps its message in the superclass and also carries the error code it was
 * raised with.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final ErrorCode errorCode;

    public ErrorCodeException(ErrorCode setting, String msg) {
        super(msg);
        this.errorCode = setting;
    }
}
