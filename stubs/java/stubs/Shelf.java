/*
 * Keeps in-memory catalogues of reading fonts, word packs, quick-action presets with generated
 * round PNG icons, and published app updates; catalogue and manifest entries carry each file's
 * byte count and SHA-256 hex digest. Every non-private method is synchronized on the instance, so
 * the shared maps and the lazy sample-pack flag change under one lock. Fonts are read from disk in
 * the constructor, and a font whose file or licence cannot be read is skipped with a printed note.
 * The first pack catalogue or pack request builds the sample pack from dictionary lookups, and
 * this is tried only once, even when it fails or finds no items. Lookups of unknown fonts, packs,
 * icons, manifests or packages throw the 404 Failure from Reply. Moving a pack records its old id
 * so that movedPack returns the new one, and putPack clears that record for the id it stores.
 */
package stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): the files it serves, each with its size and SHA-256 computed from the bytes: reading
 * fonts (copied from the DejaVu fonts of this machine), word packs (one made from WordNet's
 * example sentences, others added by a test), quick-action presets with their icons, and
 * published app updates.
 */
final class Shelf {
    static final String FONT_DIR = "/usr/share/fonts/truetype/dejavu/";
    static final String FONT_LICENCE = "/usr/share/doc/fonts-dejavu-core/copyright";
    static final Pattern PACK_ID = Pattern.compile("^[a-z0-9]+(?:[.-][a-z0-9]+)*$");
    /** The words of the pack made from WordNet: common words with several senses. */
    static final List<String> SAMPLE_WORDS = List.of("light", "bank", "change", "fair", "book", "spring", "run", "set");
    static final String SAMPLE_PACK = "en.wordnet-senses-1";

    static final class Font {
        final String id;
        final String name;
        final String kind;
        final byte[] file;
        final String licence;

        Font(String id, String name, String kind, byte[] file, String licence) {
            this.id = id;
            this.name = name;
            this.kind = kind;
            this.file = file;
            this.licence = licence;
        }
    }

    static final class Update {
        final int versionCode;
        final String versionName;
        final byte[] apk;

        Update(int versionCode, String versionName, byte[] apk) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.apk = apk;
        }

        String fileName() {
            return "ciji-" + versionCode + ".apk";
        }
    }

    private final Map<String, Font> fonts = new LinkedHashMap<>();
    private final Map<String, byte[]> packs = new LinkedHashMap<>();
    /** Packs that moved to another id: the old path answers a redirect to the new one. */
    private final Map<String, String> movedPacks = new LinkedHashMap<>();
    private final Map<String, byte[]> icons = new LinkedHashMap<>();
    private final Map<String, Update> updates = new LinkedHashMap<>();
    private List<Object> presets;
    private final Dictionary dictionary;
    private boolean samplePackTried;

    Shelf(Dictionary dictionary) {
        this.dictionary = dictionary;
        addFont("dejavu-serif", "DejaVu Serif", "serif", FONT_DIR + "DejaVuSerif.ttf");
        addFont("dejavu-sans", "DejaVu Sans", "sans", FONT_DIR + "DejaVuSans.ttf");
        icons.put("wiktionary.png", icon(0x2e7d32));
        icons.put("wordnet.png", icon(0x1565c0));
        presets = new ArrayList<>(List.of(
                preset("wiktionary", "Webpage", "Wiktionary", "The word in the free dictionary",
                        "https://en.wiktionary.org/wiki/{word}", "wiktionary.png", true),
                preset("wordnet", "Webpage", "WordNet", "The word's senses in WordNet",
                        "http://wordnetweb.princeton.edu/perl/webwn?s={word}", "wordnet.png", false)));
    }

    // ---- fonts

    private void addFont(String id, String name, String kind, String path) {
        try {
            String licence = Files.readString(Path.of(FONT_LICENCE), StandardCharsets.UTF_8);
            fonts.put(id, new Font(id, name, kind, Files.readAllBytes(Path.of(path)), licence));
        } catch (IOException e) {
            System.out.println("[stubs] font " + id + " left out: " + e.getMessage());
        }
    }

    synchronized Map<String, Object> fontCatalogue() {
        List<Object> list = new ArrayList<>();
        for (Font font : fonts.values()) {
            list.add(Json.object("id", font.id, "name", font.name, "kind", font.kind, "scale", 1.0,
                    "bytes", font.file.length, "sha256", sha256(font.file),
                    "file", "/v1/fonts/" + font.id + "/file", "licence", "/v1/fonts/" + font.id + "/licence"));
        }
        return Json.object("fonts", list);
    }

    synchronized Font font(String id) {
        Font font = fonts.get(id);
        if (font == null) {
            throw Reply.notFound("the font " + id);
        }
        return font;
    }

    // ---- packs

    /** Adds or replaces a pack; its id is read from pack.id. */
    synchronized String putPack(byte[] bytes) {
        Map<String, Object> bundle = Json.parseObject(new String(bytes, StandardCharsets.UTF_8));
        String id = Json.string(Json.child(bundle, "pack"), "id");
        if (id == null || !PACK_ID.matcher(id).matches()) {
            throw new IllegalArgumentException("a pack names its id in pack.id");
        }
        packs.put(id, bytes);
        movedPacks.remove(id);
        return id;
    }

    synchronized Map<String, Object> packCatalogue() {
        ensureSamplePack();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, byte[]> entry : packs.entrySet()) {
            Map<String, Object> bundle = Json.parseObject(new String(entry.getValue(), StandardCharsets.UTF_8));
            Map<String, Object> meta = Json.child(bundle, "pack");
            list.add(Json.object("id", entry.getKey(), "displayName", meta.get("title"),
                    "iconId", "sparkles", "schemaVersion", Json.number(bundle, "schemaVersion"),
                    "bytes", entry.getValue().length, "sha256", sha256(entry.getValue()),
                    "downloadPath", "/v1/packs/" + entry.getKey()));
        }
        return Json.object("packs", list);
    }

    /** Moves a pack to another id; its old path then answers 302 to the new one. */
    synchronized void movePack(String id, String newId) {
        byte[] bytes = pack(id);
        packs.remove(id);
        packs.put(newId, bytes);
        movedPacks.put(id, newId);
    }

    /** The id a pack moved to, or null. */
    synchronized String movedPack(String id) {
        return movedPacks.get(id);
    }

    synchronized byte[] pack(String id) {
        ensureSamplePack();
        byte[] bytes = packs.get(id);
        if (bytes == null) {
            throw Reply.notFound("the pack " + id);
        }
        return bytes;
    }

    /** Makes the WordNet pack once: one item per word, its first example that holds the word. */
    private void ensureSamplePack() {
        if (samplePackTried) {
            return;
        }
        samplePackTried = true;
        List<Object> items = new ArrayList<>();
        List<Object> members = new ArrayList<>();
        try {
            for (String word : SAMPLE_WORDS) {
                for (Dictionary.Entry entry : dictionary.lookup(word)) {
                    String example = null;
                    for (String candidate : entry.examples) {
                        if (Pattern.compile("(?i)\\b" + Pattern.quote(word) + "\\b").matcher(candidate).find()) {
                            example = candidate;
                            break;
                        }
                    }
                    if (example == null || !entry.lemma.equals(word)) {
                        continue;
                    }
                    String gloss = entry.glosses.values().iterator().next().get(0);
                    items.add(Json.object("key", word, "context", example, "sourceKey", "wordnet",
                            "marks", List.of(Json.object("key", "m1", "word", word, "occurrence", 1,
                                    "definitions", List.of(Json.object("text", gloss))))));
                    members.add(word + ":m1");
                    break;
                }
            }
        } catch (IOException e) {
            System.out.println("[stubs] the WordNet pack is left out: " + e.getMessage());
            return;
        }
        if (items.isEmpty()) {
            return;
        }
        Map<String, Object> bundle = Json.object(
                "format", "wordscollect.pack",
                "schemaVersion", 1,
                "pack", Json.object("id", SAMPLE_PACK, "version", 1, "kind", "official", "category", "daily",
                        "title", "Words with many senses", "subtitle", "Examples from WordNet 3.0",
                        "accentColor", "#2E7D32", "reviewStarterCount", Math.min(5, items.size()), "author", "WordNet"),
                "sources", List.of(Json.object("key", "wordnet", "type", "Other", "name", "WordNet 3.0",
                        "url", "https://wordnet.princeton.edu/", "license", "WordNet 3.0 license")),
                "items", items,
                "topics", List.of(Json.object("key", "senses", "title", "Many senses", "members", members)));
        packs.put(SAMPLE_PACK, Json.write(bundle).getBytes(StandardCharsets.UTF_8));
    }

    // ---- quick actions

    private Map<String, Object> preset(String id, String type, String name, String summary, String content,
            String icon, boolean isDefault) {
        byte[] png = icons.get(icon);
        return Json.object("id", id, "type", type, "name", name, "summary", summary, "content", content,
                "icon", Json.object("url", "/v1/quick-actions/icons/" + icon, "bytes", png.length, "sha256", sha256(png)),
                "default", isDefault);
    }

    /** The presets body; its ETag is the SHA-256 of these bytes. */
    synchronized byte[] presets() {
        return Json.write(Json.object("presets", presets)).getBytes(StandardCharsets.UTF_8);
    }

    /** Replaces the presets with the objects of a JSON array (for tests). */
    @SuppressWarnings("unchecked")
    synchronized void setPresets(String jsonArray) {
        presets = (List<Object>) Json.parse(jsonArray);
    }

    synchronized byte[] icon(String name) {
        byte[] png = icons.get(name);
        if (png == null) {
            throw Reply.notFound("the icon " + name);
        }
        return png;
    }

    /** A 96 px round PNG icon in one colour. */
    private static byte[] icon(int rgb) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                double dx = x - 47.5;
                double dy = y - 47.5;
                image.setRGB(x, y, dx * dx + dy * dy <= 46 * 46 ? 0xff000000 | rgb : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- updates

    synchronized void publish(String manifestName, int versionCode, String versionName, byte[] apk) {
        updates.put(manifestName, new Update(versionCode, versionName, apk));
    }

    /** The manifest: {versionCode, versionName, sha256, size, url}, url relative to the manifest. */
    synchronized Map<String, Object> manifest(String manifestName) {
        Update update = updates.get(manifestName);
        if (update == null) {
            throw Reply.notFound("the manifest " + manifestName);
        }
        return Json.object("versionCode", update.versionCode, "versionName", update.versionName,
                "sha256", sha256(update.apk), "size", update.apk.length, "url", update.fileName());
    }

    synchronized byte[] apk(String fileName) {
        for (Update update : updates.values()) {
            if (update.fileName().equals(fileName)) {
                return update.apk;
            }
        }
        throw Reply.notFound("the package " + fileName);
    }

    static String sha256(byte[] bytes) {
        try {
            return SyncRecords.hex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
