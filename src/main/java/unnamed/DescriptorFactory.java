package unnamed;

/**
 * Builds descriptors for serializers that write their value as one primitive.
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static PrimitiveSerialDescriptor primitiveDescriptor(String serialName, PrimitiveKind kind) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new PrimitiveSerialDescriptor(serialName, kind);
    }
}
