package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the serialization ones (a decoded model lacks required fields, a saved-state bundle lacks a
 * key); members for other callers are added beside them.
 */
public class FlowCollector2 {
    /**
     * Raises MissingFieldsException for the bits of requiredMask that seenMask lacks, naming
     * those elements of descriptor.
     */
    public static void throwMissingFieldException(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seenMask, requiredMask, descriptor);
    }

    public static void throwMissingFields(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seenMask, requiredMask, descriptor);
    }

    public static void missingFields(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seenMask, requiredMask, descriptor);
    }

    // ---- packed text sizes (see TextUnit) ----

    /** A text size with a unit: arithmetic on the unspecified size fails. */
    public static void checkArithmetic(long textUnit) {
        if (TextUnit.getType(textUnit) == TextUnitValue.UNSPECIFIED) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** A text size of the value in the unit of unitBits (see UnitMath.pack). */
    public static long pack(float value, long unitBits) {
        return UnitMath.pack(value, unitBits);
    }

    /** A text size in sp. */
    public static long sp(int value) {
        return UnitMath.pack(value, TextUnitValue.SP);
    }

    public static long sp(float value) {
        return UnitMath.pack(value, TextUnitValue.SP);
    }

    /** sp under the name the card sections call it by. */
    public static long toSp(int value) {
        return sp(value);
    }

    /** A source's icon from its image bytes (PcmUtil.SourceIcon) under the name BytePaintParams calls it by. */
    public static void drawBytes(byte[] iconBytes, boolean isBook, float size, Composer composer, int changed, int defaults) {
        PcmUtil.SourceIcon(iconBytes, isBook, size, composer, changed, defaults);
    }
}
