package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Whether a word is one of the common English words (raw/en_words, one lemma a line), after its
 * inflected form is turned into its lemma; the topic screens ask it which words to offer lemmas
 * for. The list is read on the first question.
 */
public final class LemmaResolver {
    public final Provider words;
    public final Function1 lemma;
    private volatile Set<String> known;

    public LemmaResolver(Provider words, Function1 lemma) {
        this.words = words;
        this.lemma = lemma;
    }

    public boolean contains(String word) {
        String lower = word.toLowerCase(Locale.ROOT);
        String base = (String) this.lemma.invoke(lower);
        Set<String> set = knownWords();
        return set.contains(base != null ? base : lower);
    }

    private Set<String> knownWords() {
        Set<String> set = this.known;
        if (set == null) {
            set = new HashSet<>();
            try (InputStream stream = (InputStream) this.words.invoke();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty()) {
                        set.add(line.trim());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            this.known = set;
        }
        return set;
    }
}
