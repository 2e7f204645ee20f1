package unnamed;

/**
 * The descriptor that a generated serializer builds for its class: SerialDescriptorImpl, under
 * the name and the alias types that the serializer files declare it with.
 */
public final class PluginGeneratedSerialDescriptor extends SerialDescriptorImpl implements TypeDescriptor, Descriptor, NamedDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, SerializationStrategyAndLoader generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
