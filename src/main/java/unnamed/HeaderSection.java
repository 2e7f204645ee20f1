package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The word detail's sentence header (DetailCardRenderer shows it when the word's sentence has
 * text; the first commit gives no body): a card with the sentence, its marked words (a tap on one
 * selects that word) and, when the gate is open, the read-aloud button.
 */
public final class HeaderSection {
    private static final int KEY = 1152891961;

    private HeaderSection() {
    }

    /**
     * Shows [text] with the marked words of [highlights] (TextSpans; [select] takes the tapped one's
     * word collection id) and, when [open], the read-aloud button ([play]). [wordName], [topicCount]
     * and [player] are what the header is given beside them.
     */
    public static void show(String text, List highlights, String wordName, int topicCount, SpeechPlayer player, boolean open,
            Invokable play, Invokable select, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        ComposableBlock content = (scope, innerArg, innerChanged) -> {
            Composer inner = (Composer) innerArg;
            Texts.text(text, TestTagElement.testTag(PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 16.0F, 12.0F, 0),
                    "detail_context_text"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(inner).bodyLarge, inner, 0, 0,
                    0x1fffd);
            KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY,
                    PaddingUtil.paddingSides(Sizes.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 8.0F, 0.0F, 8.0F, 4.0F, 0), inner);
            // One chip per marked word collection, in the sentence's order.
            Set<String> shown = new LinkedHashSet<>();
            inner.startReplaceGroup(KEY + 1);
            for (Object item : highlights == null ? List.of() : highlights) {
                TextSpan span = (TextSpan) item;
                // A word's range carries its collection's id as the range's id (WordDetailTask).
                String collectionId = span.collectionId != null ? span.collectionId : span.phraseId;
                if (collectionId == null || !shown.add(collectionId) || span.start < 0 || span.start + span.length > text.length()) {
                    continue;
                }
                Action tap = new Action() {
                    @Override
                    public Object run() {
                        return select.invoke(collectionId);
                    }
                };
                Texts.text(text.substring(span.start, span.start + span.length),
                        TestTagElement.testTag(PaddingUtil.paddingHorizontal(Clicks.clickable(IdentityModifier.INSTANCE, true, null, null, tap, 14),
                                8.0F, 6.0F, 0), "detail_mark_word"), Channels.colors(inner).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        inner, 0, 0, 0x3fff9);
            }
            inner.endReplaceGroup();
            Spacers.spacer(inner, PaddingKt.weight(IdentityModifier.INSTANCE, 1.0F));
            inner.startReplaceGroup(KEY + 2);
            if (open) {
                Action readAloud = new Action() {
                    @Override
                    public Object run() {
                        return play.invoke(null);
                    }
                };
                AppIcons.iconButton(app.ciji.R.drawable.ic_volume, null, readAloud, null, "detail_read_aloud", 24.0F, true, inner, 0, 0x28);
            }
            inner.endReplaceGroup();
            inner.end(true);
            return Unit.INSTANCE;
        };
        IconKt.card(TestTagElement.testTag(IdentityModifier.INSTANCE, "detail_context_card"), null, null, null, null,
                CollectionUtil.W(KEY + 3, content, composer), composer, 6, 30);
        composer.endReplaceGroup();
    }
}
