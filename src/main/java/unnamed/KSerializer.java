package unnamed;

/**
 * A serializer; see SerializationStrategyAndLoader, whose members it carries.
 */
public interface KSerializer extends SerializationStrategyAndLoader {
}
