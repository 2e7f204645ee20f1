package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the lemma table of a {@link PossessiveTranslator} (kind 19): its resource stream holds one
 * "inflected form, tab, lemma" line each (raw/en_lemmas), read into a map from form to lemma.
 */
public final class TranslationLoader implements Action {
    public final PossessiveTranslator translator;
    public final byte kind;

    public TranslationLoader(PossessiveTranslator translator, byte kind) {
        this.translator = translator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Map<String, String> lemmas = new HashMap<>();
        try (InputStream stream = (InputStream) this.translator.resources.invoke();
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab > 0) {
                    lemmas.put(line.substring(0, tab), line.substring(tab + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lemmas;
    }
}
