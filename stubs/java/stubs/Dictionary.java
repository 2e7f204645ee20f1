package stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): the phrase dictionary. Entries come from Debian's WordNet (the wn command, which also
 * finds the base form of an inflected word) and pronunciations from espeak-ng's IPA output.
 */
final class Dictionary {
    private static final Pattern HEADER = Pattern.compile("^The (noun|verb|adj|adv) (.+) has \\d+ senses?");
    private static final Pattern SENSE = Pattern.compile("^\\d+\\. (?:\\(\\d+\\) )?(?:\\{(\\d+)\\} )?(.*?) -- \\((.*)\\)$");
    private static final Pattern ALLOWED = Pattern.compile("^[\\p{L}\\p{N}][\\p{L}\\p{N} '.-]{0,99}$");
    private static final int SENSES_PER_KIND = 3;

    /** One WordNet lemma with its senses per part of speech. */
    static final class Entry {
        final String lemma;
        Long id;
        final Map<String, List<String>> glosses = new LinkedHashMap<>();
        final Map<String, Integer> senseCounts = new LinkedHashMap<>();
        final List<String> examples = new ArrayList<>();

        Entry(String lemma) {
            this.lemma = lemma;
        }
    }

    private final Map<String, List<Entry>> cache = new LinkedHashMap<>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, List<Entry>> eldest) {
            return size() > 500;
        }
    };

    /** The surface as WordNet spells it: trimmed, lower case, words joined by "_". */
    static String normal(String surface) {
        String text = surface == null ? "" : surface.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
        text = text.replaceAll("^[^\\p{L}\\p{N}]+|[^\\p{L}\\p{N}]+$", "");
        if (!ALLOWED.matcher(text).matches()) {
            throw Reply.invalid("a phrase is 1 to 100 letters, digits, spaces, apostrophes, dots or hyphens");
        }
        return text;
    }

    /** WordNet's entries for the surface, the entry spelled like it first. */
    List<Entry> lookup(String normal) throws IOException {
        synchronized (cache) {
            List<Entry> hit = cache.get(normal);
            if (hit != null) {
                return hit;
            }
        }
        // wn's exit status is the number of entries it found, so any status is kept.
        String out = Tools.runText(List.of("wn", normal.replace(' ', '_'), "-o", "-over"), 20, true);
        Map<String, Entry> entries = new LinkedHashMap<>();
        Entry current = null;
        String kind = null;
        for (String line : out.split("\n")) {
            Matcher header = HEADER.matcher(line.trim());
            if (header.find()) {
                kind = header.group(1);
                current = entries.computeIfAbsent(header.group(2).replace('_', ' '), Entry::new);
                current.senseCounts.merge(kind, 0, Integer::sum);
                continue;
            }
            Matcher sense = SENSE.matcher(line.trim());
            if (current == null || !sense.find()) {
                continue;
            }
            current.senseCounts.merge(kind, 1, Integer::sum);
            if (current.id == null && sense.group(1) != null) {
                current.id = Long.parseLong(sense.group(1));
            }
            // The parenthesis holds the gloss, then the examples, each in double quotes.
            String[] parts = sense.group(3).split("; \"");
            List<String> glosses = current.glosses.computeIfAbsent(kind, k -> new ArrayList<>());
            if (glosses.size() < SENSES_PER_KIND) {
                glosses.add(parts[0].trim());
            }
            for (int i = 1; i < parts.length && current.examples.size() < 3; i++) {
                current.examples.add(parts[i].replaceAll("\"$", "").trim());
            }
        }
        List<Entry> result = new ArrayList<>(entries.values());
        String spelled = normal.replace('_', ' ');
        result.sort((a, b) -> Boolean.compare(!a.lemma.equals(spelled), !b.lemma.equals(spelled)));
        synchronized (cache) {
            cache.put(normal, result);
        }
        return result;
    }

    /** The IPA of the text as espeak-ng says it in American English; null if it cannot. */
    static String ipa(String text) {
        try {
            String out = Tools.runText(List.of("espeak-ng", "-q", "--ipa", "-v", "en-us", text), 20, false).trim();
            return out.isEmpty() ? null : out.replaceAll("\\s+", " ");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The word entries for the phrase answer: id, word, phonetic, definition (one line per part
     * of speech), translation (none: WordNet is English only), pos ("n:3/v:41", senses per part of
     * speech), exchange ("0:base/1:form" when the surface is an inflected form) and audio (the
     * pronunciation address of this server).
     */
    List<Object> words(String surface, String base) throws IOException {
        String normal = normal(surface);
        List<Object> data = new ArrayList<>();
        for (Entry entry : lookup(normal)) {
            StringBuilder definition = new StringBuilder();
            StringBuilder pos = new StringBuilder();
            for (Map.Entry<String, List<String>> kind : entry.glosses.entrySet()) {
                if (definition.length() > 0) {
                    definition.append('\n');
                    pos.append('/');
                }
                definition.append(abbreviation(kind.getKey()));
                int number = 1;
                for (String gloss : kind.getValue()) {
                    definition.append(' ').append(number++).append(". ").append(gloss);
                }
                pos.append(abbreviation(kind.getKey()).replace(".", "")).append(':')
                        .append(entry.senseCounts.getOrDefault(kind.getKey(), 0));
            }
            String spelled = normal.replace('_', ' ');
            String exchange = !inflected(spelled, entry.lemma) ? null
                    : "0:" + entry.lemma + "/1:" + formCode(spelled, entry.lemma, entry.glosses.keySet());
            data.add(Json.object(
                    "id", entry.id,
                    "word", entry.lemma,
                    "phonetic", ipa(entry.lemma),
                    "definition", definition.toString(),
                    "translation", null,
                    "pos", pos.toString(),
                    "exchange", exchange,
                    "audio", base + "/tts?text=" + entry.lemma.replace(" ", "%20")));
        }
        return data;
    }

    /**
     * A short explanation: the first gloss as text, the IPA as reading, the first example as
     * snippet, and the base form with the kind of inflection when the surface is inflected.
     */
    Map<String, Object> explain(String surface) throws IOException {
        String normal = normal(surface);
        List<Entry> entries = lookup(normal);
        if (entries.isEmpty()) {
            throw Reply.notFound("\"" + surface + "\"");
        }
        Entry entry = entries.get(0);
        String firstGloss = entry.glosses.values().iterator().next().get(0);
        String spelled = normal.replace('_', ' ');
        Map<String, Object> inflection = !inflected(spelled, entry.lemma) ? null
                : Json.object("base", entry.lemma, "code", formName(formCode(spelled, entry.lemma, entry.glosses.keySet())));
        return Json.object("word", entry.lemma, "text", firstGloss, "reading", ipa(entry.lemma),
                "snippet", entry.examples.isEmpty() ? null : entry.examples.get(0), "inflection", inflection);
    }

    /**
     * The explanation the signed-in explain client asks for (POST /v1/explain): the glosses in text
     * explained for the word of the context sentence they belong to. Of the context's words, then
     * the text's own, the WordNet sense whose gloss shares the most words
     * (other than the word itself) with text wins, a word that text itself names counting twice; the
     * answer is "lemma (kind): gloss". WordNet is English only: another language, or no matching
     * sense, has no explanation.
     */
    Map<String, Object> explain(String text, String context, String lang) throws IOException {
        if (text == null || text.isBlank()) {
            throw Reply.invalid("text is required");
        }
        String language = lang == null ? "en" : lang.toLowerCase(Locale.ROOT);
        if (!language.equals("en") && !language.startsWith("en-") && !language.startsWith("en_")) {
            return Json.object("explanation", null);
        }
        Set<String> asked = significant(text);
        Set<String> candidates = new LinkedHashSet<>(significant(context == null ? "" : context));
        candidates.addAll(asked);
        String best = null;
        int bestScore = 0;
        int looked = 0;
        for (String word : candidates) {
            if (looked++ >= 40) {
                break;
            }
            for (Entry entry : lookup(normal(word))) {
                int named = asked.contains(word) || asked.contains(entry.lemma) ? 2 : 0;
                for (Map.Entry<String, List<String>> kind : entry.glosses.entrySet()) {
                    for (String gloss : kind.getValue()) {
                        Set<String> shared = significant(gloss);
                        shared.retainAll(asked);
                        shared.remove(entry.lemma);
                        int score = named + shared.size();
                        if (score > bestScore) {
                            bestScore = score;
                            best = entry.lemma + " (" + kind.getKey() + "): " + gloss;
                        }
                    }
                }
            }
        }
        return Json.object("explanation", best);
    }

    private static final Pattern SIGNIFICANT = Pattern.compile("\\p{L}{4,}");

    /** The words of four letters or more in the text, lower case, in order. */
    private static Set<String> significant(String text) {
        Set<String> words = new LinkedHashSet<>();
        Matcher m = SIGNIFICANT.matcher(text.toLowerCase(Locale.ROOT));
        while (m.find()) {
            words.add(m.group());
        }
        return words;
    }

    /** Whether the surface is another form of the lemma, not the lemma spelled with(out) spaces. */
    private static boolean inflected(String surface, String lemma) {
        return !surface.replace(" ", "").replace("-", "").equals(lemma.replace(" ", "").replace("-", ""));
    }

    private static String abbreviation(String kind) {
        switch (kind) {
            case "noun": return "n.";
            case "verb": return "v.";
            case "adj": return "adj.";
            default: return "adv.";
        }
    }

    /** The form code of an inflected surface, as the ECDICT-style exchange field spells it. */
    private static String formCode(String surface, String lemma, Set<String> kinds) {
        boolean verb = kinds.contains("verb");
        if (surface.endsWith("ing")) {
            return "i";
        }
        if (surface.endsWith("ed")) {
            return "p";
        }
        if (surface.endsWith("est")) {
            return "t";
        }
        if (surface.endsWith("er") && kinds.contains("adj")) {
            return "r";
        }
        if (surface.endsWith("s")) {
            return verb && !kinds.contains("noun") ? "3" : "s";
        }
        // An irregular form (WordNet's exception lists): a verb's is taken as its past tense.
        return verb ? "p" : kinds.contains("adj") ? "r" : "s";
    }

    private static String formName(String code) {
        switch (code) {
            case "i": return "presentParticiple";
            case "p": return "past";
            case "d": return "pastParticiple";
            case "3": return "thirdPerson";
            case "r": return "comparative";
            case "t": return "superlative";
            default: return "plural";
        }
    }
}
