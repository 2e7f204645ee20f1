/*
 * Three-valued enum whose constants are declared in this order, so ordinal() runs 0 to 2.
 */
package unnamed;

public enum HintMode {
    BLANK_ONLY,
    FIRST_LETTER_AND_LENGTH,
    FIRST_LETTER_LENGTH_AND_DEFINITION
}
