package unnamed;

/**
 * How a typed answer compares with the expected one: equal, a part of it so far, or wrong
 * (Dispatcher2 kind 13 moves on to the first answer that is not Correct).
 */
public enum Verdict {
    Correct,
    NotComplete,
    Wrong
}
