package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): speech audio made by Debian's espeak-ng, as WAV or, through lame, as MP3. The
 * "standard" voice is espeak-ng's American English; the "natural" one is its female variant at
 * a calmer pace.
 */
final class Speech {
    static final String STANDARD = "standard";
    static final String NATURAL = "natural";

    private final Map<String, byte[]> cache = new LinkedHashMap<>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > 200;
        }
    };

    /** The spoken text as audio; mp3 false gives WAV. */
    byte[] say(String text, String voice, boolean mp3) throws IOException {
        String key = voice + "\n" + mp3 + "\n" + text;
        synchronized (cache) {
            byte[] hit = cache.get(key);
            if (hit != null) {
                return hit;
            }
        }
        Path dir = Files.createTempDirectory("stubs-speech");
        try {
            Path input = dir.resolve("text.txt");
            Path wav = dir.resolve("speech.wav");
            Files.write(input, text.getBytes(StandardCharsets.UTF_8));
            boolean natural = NATURAL.equals(voice);
            Tools.run(List.of("espeak-ng", "-v", natural ? "en-us+f3" : "en-us", "-s", natural ? "150" : "165",
                    "-w", wav.toString(), "-f", input.toString()), 120);
            byte[] audio;
            if (mp3) {
                Path out = dir.resolve("speech.mp3");
                Tools.run(List.of("lame", "--quiet", "-b", "64", wav.toString(), out.toString()), 120);
                audio = Files.readAllBytes(out);
            } else {
                audio = Files.readAllBytes(wav);
            }
            if (audio.length == 0) {
                throw new IOException("no audio was made");
            }
            synchronized (cache) {
                cache.put(key, audio);
            }
            return audio;
        } finally {
            try (var files = Files.list(dir)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.deleteIfExists(file);
                }
            }
            Files.deleteIfExists(dir);
        }
    }
}
