package unnamed;

/**
 * Writes values as compact JSON text into a StringBuilder, driven by their serializers: a class
 * or map becomes a JSON object, a list a JSON array, text is quoted and escaped by
 * JsonWriter.writeString. Each structure that beginStructure opens gets its own writer over the
 * same builder, which puts the commas, keys and closing bracket.
 */
public final class JsonStreamWriter extends JsonWriter implements CompositeEncoder {
    private static final int TOP = 0;
    private static final int OBJECT = 1;
    private static final int LIST = 2;
    private static final int MAP = 3;

    public final JsonCodec json;
    private final StringBuilder sb;
    private final int mode;
    /**
     * True until the first element of this structure is written, so no comma goes before it.
     */
    private boolean first = true;
    /**
     * In a map, true while the key of an entry is written: keys are always JSON strings.
     */
    private boolean writingKey;

    public JsonStreamWriter(JsonCodec json, StringBuilder sb) {
        this(json, sb, TOP);
    }

    private JsonStreamWriter(JsonCodec json, StringBuilder sb, int mode) {
        this.json = json;
        this.sb = sb;
        this.mode = mode;
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        SerialKind kind = descriptor.getKind();
        if (kind == StructureKinds.LIST) {
            sb.append('[');
            return new JsonStreamWriter(json, sb, LIST);
        }
        sb.append('{');
        return new JsonStreamWriter(json, sb, kind == StructureKinds.MAP ? MAP : OBJECT);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        sb.append(mode == LIST ? ']' : '}');
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return json.configuration.encodeDefaults;
    }

    /**
     * Puts what goes before the element at index: a comma after the first, and in an object its
     * quoted name and a colon.
     */
    private void beginElement(SerialDescriptor descriptor, int index) {
        switch (mode) {
            case OBJECT:
                if (!first) {
                    sb.append(',');
                }
                JsonWriter.writeString(sb, descriptor.getElementName(index));
                sb.append(':');
                break;
            case LIST:
                if (!first) {
                    sb.append(',');
                }
                break;
            case MAP:
                // Even indices are keys, odd ones their values.
                if (index % 2 == 0) {
                    if (!first) {
                        sb.append(',');
                    }
                    writingKey = true;
                } else {
                    sb.append(':');
                    writingKey = false;
                }
                break;
            default:
                break;
        }
        first = false;
    }

    /**
     * Writes a number or boolean literal; as a map key it is quoted.
     */
    private void literal(String text) {
        if (writingKey) {
            sb.append('"').append(text).append('"');
        } else {
            sb.append(text);
        }
    }

    @Override
    public void encodeNull() {
        sb.append("null");
    }

    @Override
    public void encodeBoolean(boolean value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeByte(byte value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeShort(short value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        JsonWriter.writeString(sb, String.valueOf(value));
    }

    @Override
    public void encodeInt(int value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new StringException("Unexpected special floating-point value " + value + ". JSON does not allow NaN or infinite numbers");
        }
        literal(String.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new StringException("Unexpected special floating-point value " + value + ". JSON does not allow NaN or infinite numbers");
        }
        literal(String.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        JsonWriter.writeString(sb, value);
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        JsonWriter.writeString(sb, enumDescriptor.getElementName(index));
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        beginElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        beginElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        beginElement(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        beginElement(descriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        beginElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        beginElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        beginElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        beginElement(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        beginElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        beginElement(descriptor, index);
        return this;
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value) {
        beginElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    /**
     * A null element is left out when the format does not write nulls explicitly.
     */
    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value) {
        if (value == null && !json.configuration.explicitNulls) {
            return;
        }
        beginElement(descriptor, index);
        encodeNullableSerializableValue(serializer, value);
    }
}
