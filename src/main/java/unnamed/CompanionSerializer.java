/*
 * serializer() returns PresetSerializer.instance on every call, with no per-instance state.
 */
package unnamed;

public final class CompanionSerializer {
    public final TypeSerializer serializer() {
        return PresetSerializer.instance;
    }
}
