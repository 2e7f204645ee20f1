package unnamed;

/** How VisionContent hands on the picked text; Text (plain text) is the default. */
public enum ExportStyle {
    Text
}
