package unnamed;

import java.lang.annotation.Annotation;

/**
 * The serializer of a Kotlin object under the name that some files build it with; see
 * ObjectDescriptor.
 */
public final class ObjectSerializer extends ObjectDescriptor {
    public ObjectSerializer(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        super(serialName, objectInstance, classAnnotations);
    }
}
