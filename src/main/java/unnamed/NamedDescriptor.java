package unnamed;

/**
 * A serial descriptor under the name that some serializer files give it; see SerialDescriptor.
 */
public interface NamedDescriptor extends SerialDescriptor {
}
