package unnamed;

/**
 * The word detail top bar's speak and more buttons under the name CollectionPanelContent builds
 * them by: ComposableBlock2's default kind (any kind past 5) over the same five values.
 */
public final class HeaderContent extends ComposableBlock2 {
    public HeaderContent(String speakDescription, SpeechPlayer player, String word, String moreDescription, cz1 menuState, byte kind) {
        super(speakDescription, player, word, moreDescription, (MutableState) menuState, kind);
    }
}
