/*
 * Serializes BackupRoute as an empty structure. Writing opens and closes it at once; reading
 * accepts only a structure that ends immediately and builds a new route.
 */
package unnamed;

/**
 * Reads and writes BackupRoute through the generated-serializer protocol: a structure without
 * elements, so an element inside it is unknown.
 */
public final class BackupRouteSerializer implements GeneratedSerializer, Codec {
    public static final BackupRouteSerializer INSTANCE = new BackupRouteSerializer();
    /**
     * INSTANCE is declared first, so it is already set when the descriptor is built from it; the
     * element count is 0.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.ciji.ui.navigation.AppRoute.Backup", INSTANCE, 0);

    private BackupRouteSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // With no elements, there are no child serializers.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int index = composite.decodeElementIndex(descriptor);
        // Any index other than DECODE_DONE means the input has an element the empty descriptor
        // lacks, so it is refused.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new UnknownFieldException(index);
        }
        // Reached only after the check passes; a refused input never gets here.
        composite.endStructure(descriptor);
        return new BackupRoute();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
