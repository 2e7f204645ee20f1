package unnamed;

/**
 * Static helpers that the program calls under this short name. This file carries the
 * serialization one (e0: a decoded model lacks required fields, as
 * SerializationErrors.throwMissingFields); members for other callers are added beside it.
 */
public class vm2 {
    public static void e0(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seenMask, requiredMask, descriptor);
    }
}
