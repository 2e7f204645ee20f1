package unnamed;

/**
 * Where a term was found in a sentence: its start, its length and the text cut from the sentence
 * (PackUtils.findMatch), also a part of a mark that spans several words.
 */
public final class TermMatch {
    public final int start;
    public final int length;
    public final String text;

    public TermMatch(int start, int length, String text) {
        this.start = start;
        this.length = length;
        this.text = text;
    }
}
