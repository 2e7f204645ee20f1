package unnamed;

/** An animation repeated without end, each cycle starting again from the beginning (infiniteRepeatable). */
public final class RepeatSpec {
    public final KeyframesSpec animation;

    public RepeatSpec(KeyframesSpec animation) {
        this.animation = animation;
    }
}
