package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Describes how a serializable type is laid out: its serial name, its kind, and for a structure
 * its elements by index (name, descriptor, whether it may be left out). Serializers hand it to
 * the encoder and decoder, which use the element names as JSON keys. TypeDescriptor, Descriptor,
 * NamedDescriptor, BuiltDescriptor and InlineDescriptor are the other names under which the files
 * hold a descriptor; they extend this one.
 */
public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    /**
     * Returns the index of the element with this name, or -3 when there is none.
     */
    int getElementIndex(String name);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    List getElementAnnotations(int index);

    default List getAnnotations() {
        return Collections.emptyList();
    }

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    /**
     * The element names in index order; descriptors that cache them return their own set.
     */
    default Set getElementNames() {
        Set names = new java.util.LinkedHashSet();
        for (int i = 0; i < getElementsCount(); i++) {
            names.add(getElementName(i));
        }
        return names;
    }
}
