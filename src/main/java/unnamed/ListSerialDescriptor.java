/*
 * Answers each serialization query for a list by index alone: every non-negative index maps to the
 * same element descriptor, and no element is optional or annotated. Two descriptors are equal when
 * both the serial name and the element descriptor are.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The descriptor of a list: kind LIST, one element descriptor shared by every index, element
 * names "0", "1", ... as the formats address items by position.
 */
public final class ListSerialDescriptor implements TypeDescriptor, Descriptor, NamedDescriptor {
    public final SerialDescriptor elementDescriptor;
    private final String serialName;

    public ListSerialDescriptor(String serialName, SerialDescriptor elementDescriptor) {
        this.serialName = serialName;
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKinds.LIST;
    }

    @Override
    public int getElementsCount() {
        // Counts the single shared element slot, not the items, while the lookups below still
        // accept any index.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Reverses getElementName, so "3" gives 3; a name that is not a number is rethrown as
        // IllegalArgumentException.
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Only negative indices are rejected; an index such as 7, although the count is 1, returns
        // the same element descriptor.
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + serialName + " expects only non-negative indices");
        }
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListSerialDescriptor
                && serialName.equals(((ListSerialDescriptor) other).serialName)
                && elementDescriptor.equals(((ListSerialDescriptor) other).elementDescriptor);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields equals compares, so equal descriptors hash alike.
        return serialName.hashCode() * 31 + elementDescriptor.hashCode();
    }

    @Override
    public String toString() {
        return serialName + "(" + elementDescriptor + ")";
    }
}
