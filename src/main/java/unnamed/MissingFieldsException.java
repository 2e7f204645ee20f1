package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Raised when decoded input lacks elements that the type requires; names the missing elements
 * and the type's serial name.
 */
public final class MissingFieldsException extends StringException {
    public final List missingFields;
    public final String serialName;

    public MissingFieldsException(String message, Throwable cause, List missingFields, String serialName) {
        super(message, cause);
        this.missingFields = missingFields == null ? Collections.emptyList() : missingFields;
        this.serialName = serialName;
    }
}
