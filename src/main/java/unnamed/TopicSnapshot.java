package unnamed;

/**
 * The version-tap counter under the name SettingsPageContent and its click handler
 * (ModifyTagsSubMenu kind 6) give it; VersionTapCounter is the settings screen's name for it.
 */
public class TopicSnapshot extends TapCounter {
    public TopicSnapshot() {
    }
}
