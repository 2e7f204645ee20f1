package unnamed;

/** The pointer input modifier of the j21 files (Modifier.pointerInput(key, handler)). */
public final class PointerInputKt {
    private PointerInputKt() {
    }

    public static ComposeModifier a(Modifier2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, null, handler, 2));
    }
}
