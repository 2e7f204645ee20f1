package unnamed;

import java.util.List;

/**
 * A step of the mark editor as PhraseTracker reads it: the new state, what the step did (kind),
 * the entry whose look-up is to be refreshed (phrase) and the ranges freed from a locked phrase
 * (pending). Every one is a StepResult.
 */
public abstract class ActionResult {
    public final PhraseState state;
    public final MarkEvent kind;
    public final PhraseEntry phrase;
    public final List pending;

    protected ActionResult(PhraseState state, MarkEvent kind, PhraseEntry phrase, List pending) {
        this.state = state;
        this.kind = kind;
        this.phrase = phrase;
        this.pending = pending;
    }
}
