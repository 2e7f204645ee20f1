package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The serializer of a Kotlin object (a single instance without fields, such as a navigation
 * route): written as an empty structure under its serial name, read back as that one instance.
 * It is also its own descriptor (kind OBJECT, no elements). ObjectSerializer, ObjectTypeSerializer,
 * ObjectInstanceSerializer and x22 are the names that other files build it under.
 */
public class ObjectDescriptor implements Codec, TypeSerializer, ValueSerializer, TypeDescriptor, Descriptor, NamedDescriptor {
    public final String serialName;
    public final Object objectInstance;
    private final List annotations;

    public ObjectDescriptor(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        this.serialName = serialName;
        this.objectInstance = objectInstance;
        this.annotations = classAnnotations == null ? Collections.emptyList() : Arrays.asList((Object[]) classAnnotations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this;
    }

    /**
     * Reads the empty structure; an element inside it is an error.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(this);
        int index = composite.decodeElementIndex(this);
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new StringException("Unexpected index " + index);
        }
        composite.endStructure(this);
        return objectInstance;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(this).endStructure(this);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKinds.OBJECT;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public final int getElementIndex(String name) {
        return CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public final List getAnnotations() {
        return annotations;
    }

    @Override
    public String toString() {
        return serialName + "()";
    }
}
