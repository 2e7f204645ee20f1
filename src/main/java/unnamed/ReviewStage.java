package unnamed;

/** The part of a review session on screen: the day's overview, then the meaning and spelling stages. */
public enum ReviewStage {
    Overview,
    Meaning,
    Spell
}
