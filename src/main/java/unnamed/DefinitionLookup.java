package unnamed;

/**
 * Where the definition look-up of one word and language stands (SearchViewModel keeps one per
 * makeKey in its in-progress map): running, finished with definitions saved, finished with
 * nothing to show, or failed.
 */
public enum DefinitionLookup {
    InProgress,
    Done,
    Empty,
    Error
}
