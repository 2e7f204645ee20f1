package unnamed;

/** The pointer input modifier under the name the add-word screen calls it by (see cg3). */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static ComposeModifier pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler handler) {
        return cg3.a(modifier, key, handler);
    }
}
