package unnamed;

/** The interactions of a clickable node (MutableInteractionSource): whether it is pressed now. */
public final class InteractionState {
    public final int flags;
    public boolean pressed;

    public InteractionState(int flags) {
        this.flags = flags;
    }
}
