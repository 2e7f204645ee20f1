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

    /** An Int as sp (the j21 files' Int.sp). */
    public static long L(int value) {
        return TextUnits.sp(value);
    }

    /** The host of a web source's address, shown as its type (null when the address has none). */
    public static String M(String url) {
        if (url == null) {
            return null;
        }
        String host = android.net.Uri.parse(url.trim()).getHost();
        return host == null || host.isEmpty() ? null : host;
    }
}
