package unnamed;

/**
 * A class as a value, as a sealed-class serializer holds its base class and subclasses
 * (ClassRef, made by ReflectionHelper, implements it).
 */
public interface KotlinClass {
    boolean isInstance(Object value);

    String qualifiedName();
}
