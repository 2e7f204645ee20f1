package unnamed;

/**
 * A quick-action preset as the presets payload gives it (QuickActionParser.parsePresets): id,
 * type, name, summary, the content template, an optional icon and whether it is on by default.
 */
public final class QuickAction2 {
    public final String id;
    public final ActionType type;
    public final String name;
    public final String summary;
    public final String content;
    public final IconSource icon;
    public final boolean isDefault;

    public QuickAction2(String id, ActionType type, String name, String summary, String content, IconSource icon, boolean isDefault) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.summary = summary;
        this.content = content;
        this.icon = icon;
        this.isDefault = isDefault;
    }
}
