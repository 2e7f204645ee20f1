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

    /** A notice line under a source editor field (PcmUtil.HelperText): in the error colour when isError. */
    public static void i(String text, boolean isError, Composer composer, int changed, int defaults) {
        PcmUtil.HelperText(text, isError, composer, changed, defaults);
    }

    /** A source's icon: its image bytes, else the book or web glyph (PcmUtil.SourceIcon). */
    public static void k(byte[] iconBytes, boolean isBook, float size, Composer composer, int changed, int defaults) {
        PcmUtil.SourceIcon(iconBytes, isBook, size, composer, changed, defaults);
    }

    /** A card that holds a source editor's fields (PcmUtil.SectionCard). */
    public static void e(ComposableLambda content, Composer composer, int changed) {
        PcmUtil.SectionCard(content, composer, changed);
    }

    /** A source editor field (PcmUtil.LabeledField). */
    public static void f(String label, String placeholder, String value, ValueConsumer onValueChange, String testTag, PackRef focusRef,
            boolean isError, int keyboardType, boolean isLast, Action onDone, Composer composer, int changed, int defaults) {
        PcmUtil.LabeledField(label, placeholder, value, SourceSheetLayout.invokable(onValueChange::accept), testTag, focusRef, isError,
                keyboardType, isLast, onDone, composer, changed, defaults);
    }

    /** k under the name the add-word source row calls it by. */
    public static void coilImage(byte[] iconBytes, boolean isBook, float size, Composer composer, int changed, int defaults) {
        k(iconBytes, isBook, size, composer, changed, defaults);
    }

    /** Whether the add-word screen's source is a book (PcmUtil.isBookSourceType). */
    public static boolean hasImage(KeyValueEntry source) {
        return PcmUtil.isBookSourceType(UiSupport.toSource(source));
    }

    /** The line under the add-word screen's source (PcmUtil.sourceSubtitle). */
    public static String summaryText(KeyValueEntry source, Composer composer) {
        return PcmUtil.sourceSubtitle(UiSupport.toSource(source), composer);
    }
}
