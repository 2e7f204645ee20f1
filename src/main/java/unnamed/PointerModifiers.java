package unnamed;

/** The pointer input modifier under the name the add-word screen calls it by (see PointerInputKt). */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static ComposeModifier pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputKt.a(modifier, key, handler);
    }
}
