package unnamed;

/**
 * A float that animates to each new target it is given (animateFloatAsState): the value is held
 * by an Animatable (BackupOptions) remembered in the composition, and a launched effect keyed by
 * the target moves it there along spec.
 */
public final class ef {
    private ef() {
    }

    /** The animated value as a state; it starts at the first target. label names the animation for tools. */
    public static ReadOnlyState b(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new BackupOptions(target);
            composer.updateRememberedValue(remembered);
        }
        BackupOptions animatable = (BackupOptions) remembered;
        Float targetValue = target;
        r11 animate = (scope, continuation) -> BackupOptions.animateTo(animatable, targetValue, spec, null,
                (kotlin.coroutines.Continuation) continuation, 4);
        Effects.launchedEffect(animate, composer, targetValue);
        return animatable.initial;
    }
}
