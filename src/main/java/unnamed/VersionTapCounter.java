package unnamed;

/**
 * The taps on the version line of the settings' About group, which unlock the developer options
 * (SettingsPageContent hands it to the version's click handler, ModifyTagsSubMenu kind 6). It is
 * remembered with the settings screen, so the count starts again each time it opens.
 */
public final class VersionTapCounter extends TopicSnapshot {
    public VersionTapCounter() {
    }
}
