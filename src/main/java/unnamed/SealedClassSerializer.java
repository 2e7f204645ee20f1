/*
 * The constructor checks that every subclass has a serializer and indexes those serializers by
 * serial name once, in serializersByName. serialize finds a value's serializer by going through
 * subclasses in order, while deserialize finds it by the decoded type name in that map. The inner
 * Layout descriptor describes the two-element structure that both sides use, and Subclasses
 * describes its value element with one element per subclass serializer. All fields are final, and
 * the map is written only during construction.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The serializer of a sealed class: a value is written as a structure of two elements, "type"
 * (the serial name of its subclass) and "value" (the value through that subclass's serializer),
 * and read back by looking the type name up among the subclasses. subclasses and serializers are
 * matched by position.
 */
public final class SealedClassSerializer implements Codec, TypeSerializer, ValueSerializer {
    public final String serialName;
    public final KotlinClass baseClass;
    private final KotlinClass[] subclasses;
    private final SerializationStrategyAndLoader[] serializers;
    /**
     * Serial name to serializer, filled only in the constructor and read by deserialize, so a name
     * written by serialize maps back to the same serializer.
     */
    private final Map serializersByName = new HashMap();
    private final Descriptor descriptor;

    public SealedClassSerializer(String serialName, KotlinClass baseClass, KotlinClass[] subclasses, SerializationStrategyAndLoader[] subclassSerializers, Annotation[] classAnnotations) {
        // Equal lengths are the only check on the pairing, so a count mismatch fails here before
        // any field is set.
        if (subclasses.length != subclassSerializers.length) {
            throw new IllegalArgumentException("All subclasses of sealed class " + baseClass.qualifiedName() + " should be marked @Serializable");
        }
        this.serialName = serialName;
        this.baseClass = baseClass;
        this.subclasses = subclasses;
        this.serializers = subclassSerializers;
        for (SerializationStrategyAndLoader serializer : subclassSerializers) {
            String name = serializer.getDescriptor().getSerialName();
            // put answers the serializer it replaced, so a second subclass with the same serial
            // name fails construction instead of shadowing the first one; serialize writes this
            // name, so it has to lead to exactly one serializer.
            if (serializersByName.put(name, serializer) != null) {
                throw new IllegalStateException("Multiple sealed subclasses of '" + baseClass.qualifiedName() + "' have the same serial name '" + name + "'");
            }
        }
        // Built last. Layout reads serialName and the serializers through the outer instance each
        // time it is asked, not from copies made here.
        this.descriptor = new Layout(classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerializationStrategyAndLoader serializer = null;
        // The first subclass the value is an instance of wins, so when a listed class also matches
        // values of a later one, those values are written under the earlier one's name.
        for (int i = 0; i < subclasses.length; i++) {
            if (subclasses[i].isInstance(value)) {
                serializer = serializers[i];
                break;
            }
        }
        if (serializer == null) {
            throw new StringException("Serializer for subclass '" + value.getClass().getSimpleName() + "' is not found in the polymorphic scope of '" + baseClass.qualifiedName() + "'.");
        }
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Element 0 is the subclass serializer's own serial name, the same key serializersByName
        // uses, which is what lets deserialize find it again.
        composite.encodeStringElement(descriptor, 0, serializer.getDescriptor().getSerialName());
        composite.encodeSerializableElement(descriptor, 1, serializer, value);
        composite.endStructure(descriptor);
    }

    /**
     * The type element must come before the value element.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        // Elements are read in whatever order the decoder reports them until DECODE_DONE, and a
        // second type element simply replaces the first.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String type = null;
        Object value = null;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index == 0) {
                type = composite.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                if (type == null) {
                    throw new StringException("Cannot read polymorphic value before its type token");
                }
                SerializationStrategyAndLoader serializer = (SerializationStrategyAndLoader) serializersByName.get(type);
                if (serializer == null) {
                    throw new StringException("Serializer for subclass '" + type + "' is not found in the polymorphic scope of '" + baseClass.qualifiedName() + "'.");
                }
                value = composite.decodeSerializableElement(descriptor, 1, serializer, null);
            } else {
                // Any other index fails the whole read, and the structure is not ended.
                throw new UnknownFieldException(index);
            }
        }
        // A structure with no value element fails here; type is null in the message when no type
        // element came either.
        if (value == null) {
            throw new StringException("Polymorphic value has not been read for class " + type);
        }
        // The structure is ended only after the loop finishes with a value, so each failure above
        // leaves it open.
        composite.endStructure(descriptor);
        return value;
    }

    /**
     * The two-element layout: type as text, value as whichever subclass it is.
     */
    private final class Layout implements Descriptor, TypeDescriptor, NamedDescriptor {
        private final List annotations;
        /**
         * The type element is described as a plain string, which matches encodeStringElement in
         * serialize.
         */
        private final SerialDescriptor typeDescriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING);
        private final SerialDescriptor subclassesDescriptor = new Subclasses();

        Layout(Annotation[] classAnnotations) {
            // A null annotation array becomes an empty list, so getAnnotations never answers null.
            this.annotations = classAnnotations == null ? Collections.emptyList() : Arrays.asList((Object[]) classAnnotations);
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public SerialKind getKind() {
            return SerialKinds.SEALED;
        }

        @Override
        public int getElementsCount() {
            return 2;
        }

        @Override
        public String getElementName(int index) {
            // There is no range check: every index but 0, including out-of-range ones, is named
            // value, and getElementDescriptor treats indexes the same way.
            return index == 0 ? "type" : "value";
        }

        @Override
        public int getElementIndex(String name) {
            return "type".equals(name) ? 0 : "value".equals(name) ? 1 : CompositeDecoder.UNKNOWN_NAME;
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return index == 0 ? typeDescriptor : subclassesDescriptor;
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
        public List getAnnotations() {
            return annotations;
        }
    }

    /**
     * The descriptor of the value element: one element per subclass, named by its serial name.
     */
    private final class Subclasses implements Descriptor, TypeDescriptor, NamedDescriptor {
        @Override
        public String getSerialName() {
            // For a base class whose qualified name is unnamed.Shape, this answers
            // kotlinx.serialization.Sealed<unnamed.Shape>.
            return "kotlinx.serialization.Sealed<" + baseClass.qualifiedName() + ">";
        }

        @Override
        public SerialKind getKind() {
            return SerialKinds.CONTEXTUAL;
        }

        @Override
        public int getElementsCount() {
            // There is one element per serializer in the constructor's order, so element i belongs
            // to the subclass at subclasses[i].
            return serializers.length;
        }

        @Override
        public String getElementName(int index) {
            return serializers[index].getDescriptor().getSerialName();
        }

        @Override
        public int getElementIndex(String name) {
            // This is a linear search; the constructor's duplicate check means at most one element
            // has a given name.
            for (int i = 0; i < serializers.length; i++) {
                if (getElementName(i).equals(name)) {
                    return i;
                }
            }
            return CompositeDecoder.UNKNOWN_NAME;
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return serializers[index].getDescriptor();
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }

        @Override
        public List getElementAnnotations(int index) {
            return Collections.emptyList();
        }
    }
}
