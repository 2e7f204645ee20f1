package unnamed;

import java.util.List;

/**
 * What one step of the mark reducer gives: the new state, the event to answer (None when
 * nothing happened), the span whose look-up is to be refreshed, and the ranges of a removed
 * phrase that matched a lock.
 */
public final class StepResult extends ActionResult {
    public StepResult(PhraseState state, MarkEvent event, PhraseSpan pendingSpan, List lockedSpans) {
        super(state, event, pendingSpan, lockedSpans);
    }

    /** Set bits of mask (1 event, 2 span, 3 locked ranges) give those their defaults: None, null, null. */
    public StepResult(PhraseState state, MarkEvent event, PhraseSpan pendingSpan, List lockedSpans, int mask) {
        this(state, (mask & 2) != 0 ? MarkEvent.None : event, (mask & 4) != 0 ? null : pendingSpan,
                (mask & 8) != 0 ? null : lockedSpans);
    }

    /**
     * The same step answered with a tick: a tap that takes a phrase away is a change the person
     * made (removeAt itself reports None), as the add-word screen's toggleMark answers it.
     */
    public static StepResult normalize(StepResult result) {
        return new StepResult(result.state, MarkEvent.Tick, (PhraseSpan) result.phrase, result.pending);
    }
}
