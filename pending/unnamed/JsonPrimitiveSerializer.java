/*
 * Converts JSON primitive elements through the JSON-specific decoder and encoder. Reading accepts
 * only a primitive element and throws for any other kind. Writing sends JSON null to the null
 * codec and every other primitive to the literal codec. One instance and one descriptor, built
 * once, serve all calls.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements Codec {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final BuiltDescriptor DESCRIPTOR = ComposeSetter.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", DescriptorKind.PRIMITIVE, new TypeDescriptor[0]);

    @Override
    public final Object deserialize(JsonReader decoder) {
        JsonInput input = Coroutines.asJsonDecoder(decoder);
        JsonNode element = input.readElement();
        if (!(element instanceof ValueWrapper2)) {
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + TypeReflection.classOf(element.getClass());
            // The element's text goes into the error only when verbose errors are configured;
            // otherwise null is passed.
            String inputText = input.getJson().configuration.verboseErrors ? StringTools.shorten(element.toString(), -1).toString() : null;
            throw new WrappedException(StringTools.formatErrorMessage(-1, message, null, null, inputText), null);
        }
        return (ValueWrapper2) element;
    }

    @Override
    public final void serialize(JsonWriter encoder, Object value) {
        ValueWrapper2 primitive = (ValueWrapper2) value;
        Coroutines.asJsonEncoder(encoder);
        // JSON null has its own serializer; every other primitive is written as a literal.
        if (primitive instanceof JsonNullValue) {
            encoder.encodeValue(JsonNullCodec.INSTANCE, JsonNullValue.INSTANCE);
            return;
        }
        // The cast requires every non-null primitive to be a literal value.
        encoder.encodeValue(JsonLiteralCodec.INSTANCE, (JsonLiteralValue) primitive);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
