package stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): text recognition by Debian's tesseract-ocr. Each recognised word becomes one block in
 * reading order, with its box as fractions (0 to 1) of the photo's width and height and its
 * confidence from 0 to 1; the block's id names its kind, "text".
 */
final class Recognizer {
    static final String PROVIDER = "tesseract";

    /** The answer the app reads: {provider, blocks[{id, text, box{left, top, right, bottom}, confidence}]}. */
    Map<String, Object> recognize(byte[] image) throws IOException {
        String suffix = suffix(image);
        if (suffix == null) {
            throw Reply.invalid("the body is not a JPEG, PNG, BMP or TIFF image");
        }
        Path file = Files.createTempFile("stubs-photo", suffix);
        try {
            Files.write(file, image);
            String tsv = Tools.runText(List.of("tesseract", file.toString(), "stdout", "-l", "eng", "tsv"), 120, false);
            return Json.object("provider", PROVIDER, "blocks", blocks(tsv));
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private static List<Object> blocks(String tsv) {
        double width = 0;
        double height = 0;
        List<Object> blocks = new ArrayList<>();
        for (String line : tsv.split("\n")) {
            String[] f = line.split("\t", -1);
            if (f.length < 12 || !f[0].matches("\\d+")) {
                continue;
            }
            int level = Integer.parseInt(f[0]);
            double left = Double.parseDouble(f[6]);
            double top = Double.parseDouble(f[7]);
            double w = Double.parseDouble(f[8]);
            double h = Double.parseDouble(f[9]);
            if (level == 1) {
                // The page row holds the size of the whole photo.
                width = w;
                height = h;
                continue;
            }
            String text = f[11].trim();
            if (level != 5 || text.isEmpty() || width <= 0 || height <= 0) {
                continue;
            }
            double conf = Double.parseDouble(f[10]);
            blocks.add(Json.object(
                    "id", "text",
                    "text", text,
                    "box", Json.object("left", round(left / width), "top", round(top / height),
                            "right", round((left + w) / width), "bottom", round((top + h) / height)),
                    "confidence", conf < 0 ? null : round(conf / 100.0)));
        }
        return blocks;
    }

    private static double round(double value) {
        return Math.round(Math.max(0, Math.min(1, value)) * 10000) / 10000.0;
    }

    private static String suffix(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return ".jpg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return ".png";
        }
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') {
            return ".bmp";
        }
        if (b.length > 4 && ((b[0] == 'I' && b[1] == 'I') || (b[0] == 'M' && b[1] == 'M'))) {
            return ".tif";
        }
        return null;
    }
}
