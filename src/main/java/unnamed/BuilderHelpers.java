package unnamed;

/** Members of a JSON object being built, from plain values (kotlinx's JsonObjectBuilder.put). Others add theirs beside. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static JsonElement putLong(ChangeBuilder builder, String key, long value) {
        return builder.putJson(JsonValues.ofNumber(value), key);
    }

    public static JsonElement putString(ChangeBuilder builder, String key, String value) {
        return builder.putJson(JsonValues.ofString(value), key);
    }

    /** The modifier with its composed parts made for this place in the composition (see NodeUtil). */
    public static UiModifier materializeModifier(GroupComposer composer, UiModifier modifier) {
        return NodeUtil.materialize(composer, modifier);
    }
}
