package unnamed;

/**
 * The tween spec under the name IndicationSpecs and SelectableItemContent give it (duration and
 * delay in ms, easing); it is a {@link RepeatableSpec}, so the animatables run it as a tween.
 * TargetMatchListener's {@code implements Channel} (a semantics key visitor) is another role.
 */
public final class Channel extends RepeatableSpec {
    public Channel(int durationMillis, int delayMillis, Easing easing) {
        super(durationMillis, delayMillis, easing);
    }
}
