package unnamed;

/**
 * How a cloze test hints at a hidden word: a blank only, its first letter and length, or those
 * and its definition.
 */
public enum HintStyle implements HintMode {
    BLANK_ONLY,
    FIRST_LETTER_AND_LENGTH,
    FIRST_LETTER_LENGTH_AND_DEFINITION
}
