package unnamed;

/** The two-key pointer input modifier under the name the vision photo overlay calls it by (see PointerInputKt). */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static ComposeModifier pointerInput(Modifier2 modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key1, key2, handler, 0));
    }
}
