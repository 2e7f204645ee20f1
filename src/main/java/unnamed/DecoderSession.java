package unnamed;

/**
 * A structure being read, under the name that some serializer files give it; see
 * CompositeDecoder.
 */
public interface DecoderSession extends Reader {
}
