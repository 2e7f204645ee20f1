package unnamed;

/** Window insets (see InsetSides) under the name the scaffold's restart lambda ComposeStage holds them by. */
public interface ContentInsets extends InsetSides {
}
