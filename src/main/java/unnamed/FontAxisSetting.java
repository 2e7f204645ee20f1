package unnamed;

/** One setting of a variable font's axis (such as 'wght' or 'ital'), as Typeface.Builder takes it. */
public interface FontAxisSetting {
    /** The four-letter axis tag. */
    String axis();

    /** The axis value. */
    float value();
}
