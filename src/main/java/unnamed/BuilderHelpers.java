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

    /** Runs content with the host's locals provided (its context, configuration, resources, view and density). */
    public static void renderHostContent(ContentHost host, ContentBlock content, GroupComposer composer, int changed) {
        android.content.Context context = host.getContext();
        ProvidedLocalValue[] values = {
            UiLocals.CONTEXT.provides(context),
            UiLocals.CONFIGURATION.provides(context.getResources().getConfiguration()),
            UiLocals.RESOURCES.provides(context.getResources()),
            UiLocals.VIEW.provides(host),
            UiLocals.DENSITY.provides(host.density),
        };
        LocalProviders.provideAll(values, content, composer, changed & 0x70 | 8);
    }
}
