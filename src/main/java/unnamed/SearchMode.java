package unnamed;

/**
 * The two steps of the add-word screen: typing or pasting the text (Input), then marking words
 * and phrases in it (Pick).
 */
public enum SearchMode {
    Input,
    Pick
}
