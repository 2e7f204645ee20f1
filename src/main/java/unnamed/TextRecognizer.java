package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The add-word screen's recogniser: finds the words of the text a person typed or shared, which
 * the screen then offers to mark. It finds single words only (no phrases, every rank 0): the
 * server's phrase recognition, which AppDataSource builds this client for (base URL, signed-in
 * retry, premium), has no call written yet.
 */
public class TextRecognizer {
    /** A word: letters and digits, with inner apostrophes or hyphens ("don't", "well-known"). */
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+(?:['\u2019-][\\p{L}\\p{N}]+)*");

    /**
     * What AppDataSource hands in for the server's recognition: whether the person is signed in,
     * the call run with the session's bearer, and whether premium is active. The words are found
     * here until that call is written, so these are only kept.
     */
    public final Object signedIn;
    public final Object recognizeCall;
    public final Object premium;

    public TextRecognizer() {
        this(null, null, null);
    }

    public TextRecognizer(Object signedIn, Object recognizeCall, Object premium) {
        this.signedIn = signedIn;
        this.recognizeCall = recognizeCall;
        this.premium = premium;
    }

    public WordTokens recognize(String text) {
        List tokens = new ArrayList();
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            tokens.add(new TokenMatch(new TextRange(matcher.start(), matcher.end() - matcher.start()), matcher.group(), 0));
        }
        return new WordTokens(Collections.emptyList(), tokens);
    }
}
