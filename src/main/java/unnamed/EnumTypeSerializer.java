package unnamed;

import java.util.Arrays;

/**
 * The serializer of an enum class: a constant is written as its name (encodeEnum) and read back as
 * the constant at the index of that name, in declaration order.
 */
public final class EnumTypeSerializer implements Codec {
    private final Enum[] values;
    private final SerialDescriptorImpl descriptor;

    public EnumTypeSerializer(String serialName, Enum[] values) {
        this.values = values;
        SerialDescriptorImpl d = new SerialDescriptorImpl(serialName, this, values.length);
        for (Enum value : values) {
            d.addElement(value.name(), false);
        }
        this.descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        if (index < 0 || index >= values.length) {
            throw new StringException(index + " is not among valid " + descriptor.getSerialName() + " enum values, values size is " + values.length);
        }
        return values[index];
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int index = Arrays.asList(values).indexOf(value);
        if (index == -1) {
            throw new StringException(value + " is not a valid enum " + descriptor.getSerialName() + ", must be one of " + Arrays.toString(values));
        }
        encoder.encodeEnum(descriptor, index);
    }
}
