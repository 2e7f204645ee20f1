package unnamed;

/**
 * A structure being written, under the name that some serializer files give it; see
 * CompositeEncoder.
 */
public interface EncoderSession extends Writer {
}
