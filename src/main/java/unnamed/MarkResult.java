package unnamed;

/**
 * What a tap or long press on the add-word text did, so the screen can answer it (a tick, a
 * started phrase, a range that another mark holds, or nothing). It has MarkEvent's constants: the
 * saved-word editor reports those, the add-word screen these, and no value passes between them.
 */
public enum MarkResult {
    Tick,
    PhraseStarted,
    TakenByOtherMark,
    None
}
