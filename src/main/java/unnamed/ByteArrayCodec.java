/*
 * Serializes byte arrays as Base64 text under a primitive string descriptor and is shared through
 * the INSTANCE singleton. Encoding uses the basic Base64 alphabet. Decoding uses the MIME decoder,
 * which ignores line separators and other characters outside the alphabet.
 */
package unnamed;

import java.util.Base64;

public final class ByteArrayCodec implements KSerializer {
   public static final ByteArrayCodec INSTANCE = new ByteArrayCodec();
   public static final PrimitiveSerialDescriptor descriptor;

   static {
      descriptor = DescriptorFactory.primitiveDescriptor("app.ciji.ByteArrayAsBase64", SerialKind.STRING);
   }

   @Override
   public final Object decode(Decoder decoder) {
      String text = decoder.decodeString();
      // For example, the text "AQID" decodes to the three bytes 1, 2, 3, and encode turns those
      // bytes back into "AQID".
      byte[] bytes = Base64.getMimeDecoder().decode(text);
      bytes.getClass();
      return bytes;
   }

   @Override
   public final void encode(Encoder encoder, Object value) {
      value = Base64.getEncoder().encodeToString((byte[])value);
      value.getClass();
      encoder.encodeString((String)value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }
}
