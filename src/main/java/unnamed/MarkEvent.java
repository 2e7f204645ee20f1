/*
 * Events a mark can report, with None for no event.
 */
package unnamed;

public enum MarkEvent {
    Tick,
    PhraseStarted,
    TakenByOtherMark,
    None
}
