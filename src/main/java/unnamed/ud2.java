package unnamed;

/**
 * VisionContent's effect keyed by onSeamTap (LaunchedEffect(onSeamTap)): it only keeps the key.
 */
public final class ud2 implements r11 {
    public ud2(UnaryFunction onSeamTap, o80 completion, byte kind) {
    }

    @Override
    public Object f(Object scope, Object completion) {
        // The first commit gives this effect no body.
        return Unit.INSTANCE;
    }
}
