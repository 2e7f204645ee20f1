package unnamed;

/**
 * The languages that the word-detail build shows definitions in: the chosen definition language
 * (primary), the device's (secondary) and the switch the user asked for on one collection
 * (override, or null).
 */
public final class LanguagePrefs {
    public final PhoneticInfo primary;
    public final PhoneticInfo secondary;
    public final PhoneticChange override;

    public LanguagePrefs(PhoneticInfo primary, PhoneticInfo secondary, PhoneticChange override) {
        this.primary = primary;
        this.secondary = secondary;
        this.override = override;
    }
}
