package unnamed;

/**
 * The companion that DictionaryDefinition holds as its Companion field. No file calls a member of
 * it (the first commit gives no serializer for that model), so it has none.
 */
public final class DefinitionCompanion {
}
