package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The errors that generated serializers and their models raise while decoding.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /**
     * The decoder named an element index that the serializer does not have.
     */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * Raised by a model's decoding constructor when a bit of requiredMask is missing from
     * seenMask: lists the names of the missing elements, e.g. "Field 'id' is required for type
     * with serial name 'app.ciji.data.backup.model.WCDataTopic', but it was missing".
     */
    public static void throwMissingFields(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        List missing = new ArrayList();
        int missingBits = requiredMask & ~seenMask;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.getElementName(index));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor.getSerialName();
        String message = missing.size() == 1
                ? "Field '" + missing.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new MissingFieldsException(message, null, missing, serialName);
    }
}
