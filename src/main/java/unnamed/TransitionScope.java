package unnamed;

/** What animated content's children and its measure policy share: the transition and where content sits. */
public final class TransitionScope {
    public final TransitionState transition;
    public ChipShape contentAlignment;

    public TransitionScope(TransitionState transition, ChipShape contentAlignment) {
        this.transition = transition;
        this.contentAlignment = contentAlignment;
    }
}
