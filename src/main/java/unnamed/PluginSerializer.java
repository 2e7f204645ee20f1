package unnamed;

/**
 * A serializer under the name that some files give it; see SerializationStrategyAndLoader.
 */
public interface PluginSerializer extends KSerializer {
}
