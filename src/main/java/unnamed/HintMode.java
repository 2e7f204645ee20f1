package unnamed;

/**
 * The cloze hint style under the name the view model and the document builder use; its values
 * are the {@link HintStyle} constants.
 */
public interface HintMode extends ExportHint {
    HintStyle BLANK_ONLY = HintStyle.BLANK_ONLY;
    HintStyle FIRST_LETTER_AND_LENGTH = HintStyle.FIRST_LETTER_AND_LENGTH;
    HintStyle FIRST_LETTER_LENGTH_AND_DEFINITION = HintStyle.FIRST_LETTER_LENGTH_AND_DEFINITION;
}
