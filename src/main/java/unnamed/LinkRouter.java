package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * What a quick action works with and where its result goes: the values of the placeholders for the
 * word in its context, and the link or clipboard a finished action hands its text to.
 */
public final class LinkRouter {
    private LinkRouter() {
    }

    /**
     * The value of each placeholder type for the context text, the selected word's spans and the
     * spans of every marked word (one list per word). With encode set (links) every value is
     * URL-encoded. The context gives no source title or link here, so those placeholders stay
     * empty.
     */
    public static LinkedHashMap buildTemplateValues(String text, List selectedRanges, List highlightRanges, String chapter, String page, boolean encode) {
        String word = TitleBuilder.build(text, selectedRanges);
        List<TextSpan> allSpans = new ArrayList<>();
        List<String> words = new ArrayList<>();
        for (Object group : highlightRanges) {
            allSpans.addAll((List<TextSpan>) group);
            String marked = TitleBuilder.build(text, (List) group);
            if (!marked.isEmpty()) {
                words.add(marked);
            }
        }
        List<int[]> sentences = sentenceBounds(text);
        StringBuilder marked = new StringBuilder();
        StringBuilder numbered = new StringBuilder();
        int number = 0;
        String sentence = "";
        for (int[] bounds : sentences) {
            String part = text.substring(bounds[0], bounds[1]).trim();
            if (touches(bounds, selectedRanges) && sentence.isEmpty()) {
                sentence = part;
            }
            if (touches(bounds, allSpans)) {
                number++;
                marked.append(marked.length() > 0 ? "\n" : "").append(part);
                numbered.append(numbered.length() > 0 ? "\n" : "").append(number).append(". ").append(part);
            }
        }
        LinkedHashMap<TemplateType, String> values = new LinkedHashMap<>();
        values.put(TemplateType.Paragraph, text);
        values.put(TemplateType.ParagraphWithHighlightBlank, mask(text, allSpans, null));
        values.put(TemplateType.ParagraphWithCurrentWordBlank, mask(text, selectedRanges, null));
        values.put(TemplateType.ParagraphWithHighlightBold, mask(text, allSpans, "**"));
        values.put(TemplateType.AllSentencesNumbered, numbered.toString());
        values.put(TemplateType.Word, word);
        values.put(TemplateType.WordUpper, word.toUpperCase(Locale.ROOT));
        values.put(TemplateType.WordLower, word.toLowerCase(Locale.ROOT));
        values.put(TemplateType.Sentence, sentence);
        values.put(TemplateType.AllWords, String.join(", ", words));
        values.put(TemplateType.AllSentencesWithHighlight, marked.toString());
        if (encode) {
            for (java.util.Map.Entry<TemplateType, String> entry : values.entrySet()) {
                entry.setValue(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8).replace("+", "%20"));
            }
        }
        return values;
    }

    /** Start and end of each sentence: a sentence ends after . ! ? or their full-width forms, or at a line break. */
    private static List<int[]> sentenceBounds(String text) {
        List<int[]> bounds = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (".!?。！？\n".indexOf(text.charAt(i)) >= 0) {
                bounds.add(new int[] {start, i + 1});
                start = i + 1;
            }
        }
        if (start < text.length()) {
            bounds.add(new int[] {start, text.length()});
        }
        return bounds;
    }

    private static boolean touches(int[] bounds, List spans) {
        for (Object item : spans) {
            TextSpan span = (TextSpan) item;
            if (span.start < bounds[1] && span.start + span.length > bounds[0]) {
                return true;
            }
        }
        return false;
    }

    /** The text with each span blanked with underscores, or wrapped in the marker when one is given. */
    private static String mask(String text, List spans, String marker) {
        List<TextSpan> sorted = new ArrayList<>((List<TextSpan>) spans);
        sorted.sort((a, b) -> b.start - a.start);
        StringBuilder sb = new StringBuilder(text);
        for (TextSpan span : sorted) {
            int end = span.start + span.length;
            if (span.start < 0 || span.length < 0 || end > sb.length()) {
                continue;
            }
            if (marker == null) {
                sb.replace(span.start, end, "_".repeat(span.length));
            } else {
                sb.insert(end, marker).insert(span.start, marker);
            }
        }
        return sb.toString();
    }

    /** Opens the link in whatever app handles it; a link nothing handles opens nothing. */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no app for the link
        }
    }

    /** Puts the text on the clipboard under the label. */
    public static void openWith(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
