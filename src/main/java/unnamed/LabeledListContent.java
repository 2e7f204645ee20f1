package unnamed;

import java.util.List;

/** The definition text composable of {@link WordTextComposables#DefinitionText} under the name its restart block calls it by. */
public final class LabeledListContent {
    private LabeledListContent() {
    }

    public static void render(String partOfSpeech, List definitions, boolean thirdLevel, UiModifier modifier, boolean hideSourcePart,
            boolean wordWrap, long fontSize, int maxLines, float wordFontSize, UiComposer composer, int changed, int defaults) {
        WordTextComposables.DefinitionText(partOfSpeech, definitions, thirdLevel, modifier, hideSourcePart, wordWrap, fontSize, maxLines, wordFontSize,
                composer, changed, defaults);
    }
}
