package unnamed;

/** The export strings' letter-count label; see {@link CountLabel}. */
public interface LetterCount extends CountLabel {
}
