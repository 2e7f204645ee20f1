package unnamed;

/** rememberInfiniteTransition and its animateFloat, as the scan overlay calls them. */
public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    /**
     * The transition remembered here, with its frame loop (yh) launched while it runs; label names
     * it for tools only.
     */
    public static InfiniteTransition remember(String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new InfiniteTransition();
            composer.updateRememberedValue(remembered);
        }
        InfiniteTransition transition = (InfiniteTransition) remembered;
        Object running = transition.running.getValue();
        Object loop = composer.rememberedValue();
        if (loop == ComposerConstants.EMPTY) {
            loop = new yh(transition, null, (byte) 12);
            composer.updateRememberedValue(loop);
        }
        Effects.launchedEffect(transition, running, loop, composer);
        return transition;
    }

    /**
     * A float of the transition going from initial to target by spec, remembered here; a new spec
     * or new ends take effect from the next frame, counted from zero.
     */
    public static State animateFloat(InfiniteTransition transition, float initial, float target, RepeatSpec spec, String label,
            Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            InfiniteTransition.Item item = new InfiniteTransition.Item(new InfiniteTransition.Source(initial, target, spec));
            transition.add(item);
            composer.updateRememberedValue(item);
            return item;
        }
        InfiniteTransition.Item item = (InfiniteTransition.Item) remembered;
        InfiniteTransition.Source source = item.source;
        if (((Number) source.initial).floatValue() != initial || source.target != target || !sameSpec(source.spec, spec)) {
            item.source = new InfiniteTransition.Source(initial, target, spec);
            item.dirty = true;
            item.done = false;
            transition.running.setValue(true);
        }
        return item;
    }

    private static boolean sameSpec(RepeatSpec a, RepeatSpec b) {
        return a.animation.durationMillis == b.animation.durationMillis && a.animation.delayMillis == b.animation.delayMillis
                && a.animation.easing == b.animation.easing;
    }
}
