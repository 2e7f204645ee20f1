package unnamed;

/**
 * A serial descriptor under the name that some serializer files give it; see SerialDescriptor.
 */
public interface Descriptor extends SerialDescriptor {
    /** The serial name, under the name the JSON error messages read it by. */
    default String name() {
        return getSerialName();
    }

    /** The kind, under the name the JSON error messages read it by. */
    default SerialKind kind() {
        return getKind();
    }
}
