package unnamed;

/**
 * A serial descriptor under the name that some serializer files give it, with the short accessor
 * names that those files call; see SerialDescriptor.
 */
public interface TypeDescriptor extends SerialDescriptor {
    default String serialName() {
        return getSerialName();
    }

    default String elementName(int index) {
        return getElementName(index);
    }
}
