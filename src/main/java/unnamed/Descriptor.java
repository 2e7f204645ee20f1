package unnamed;

/**
 * A serial descriptor under the name that some serializer files give it; see SerialDescriptor.
 */
public interface Descriptor extends SerialDescriptor {
}
