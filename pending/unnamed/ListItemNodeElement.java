/*
 * Renders one review entry. invoke receives the request, three display flags, the Composer and the
 * change flags, and draws a practice item when enabled is true, otherwise a review item. The
 * review branch picks which word lists to show, and whether to show the source and pronunciation
 * source. It bases these on the checked state, the review state held in colors and whether the
 * word is known.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ListItemNodeElement implements SuspendFunction2 {
    public final boolean enabled;
    public final ReviewUiState colors;
    public final ValueConsumer border;
    public final TextToSpeechSpeaker shape;
    public final List items;
    public final ReviewViewModel style;
    public final boolean expanded;
    public final ValueConsumer trailing;
    public final MutableState leading;

    public ListItemNodeElement(
            boolean enabled,
            ReviewUiState colors,
            ValueConsumer border,
            TextToSpeechSpeaker shape,
            List items,
            ReviewViewModel style,
            boolean expanded,
            ValueConsumer trailing,
            MutableState leading) {
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.shape = shape;
        this.items = items;
        this.style = style;
        this.expanded = expanded;
        this.trailing = trailing;
        this.leading = leading;
    }

    @Override
    public final Object invoke(Object request, Object animatedAlpha, Object interactionSource, Object colors, Object border, Serializable startsWith) {
        int changed;
        Request request2 = (Request) request;
        boolean isChecked = (Boolean) animatedAlpha;
        boolean isCorrect = (Boolean) interactionSource;
        boolean showCorrect = (Boolean) colors;
        Composer composer = (Composer) border;
        changed = (Integer) startsWith;

        // Throws NullPointerException for a null request before any composer work.
        request2.getClass();
        String word = request2.word;
        // Slots: request bits 1–3, isChecked 4–6, isCorrect 7–9, showCorrect 10–12; 0x2492 below
        // means all four read unchanged with bit 0 clear.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(request2) : composer.changedInstance(request2)) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.changedBoolean(isChecked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed |= composer.changedBoolean(isCorrect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed |= composer.changedBoolean(showCorrect) ? 2048 : 1024;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 0x2492)) {
            if (this.enabled) {
                composer.startReplaceGroup(-690167046);

                // Flags are rearranged for practiceItem's argument order: isChecked moves from
                // slot 2 to slot 3 (<<3), showCorrect stays in slot 4, isCorrect moves from slot 3
                // to slot 5 (<<6), and 0x40 is fixed in slot 2.
                ClickableKt.practiceItem(request2, this.colors.extraFor(word), isChecked, showCorrect, isCorrect, this.border, this.shape, composer,
                        changed & 0xe | 0x40 | changed << 3 & 0x380 | changed & 0x1c00 | changed << 6 & 0xe000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-690001475);

                ReviewWordExtras word_extras = this.colors.extraFor(word);
                boolean practicing = this.colors.practicing;
                List inputs;
                List syllables;
                // Checked entries show the user's inputs and the stored items; unchecked ones show
                // spans extracted from the request and no inputs.
                if (isChecked) {
                    inputs = this.colors.inputs;
                    syllables = this.items;
                } else {
                    this.style.getClass();
                    syllables = ReviewViewModel.extractSpans(request2);
                    inputs = EmptyList.INSTANCE;
                }

                // For a checked entry, the source shows when the word is known and not being
                // practiced, or when revealed. The pronunciation source shows in every other
                // checked case: known and practicing gives false (unless revealed) and then true.
                boolean show_source = isChecked
                        ? ClickableKt.isKnown(request2) && !practicing || this.colors.revealed
                        : ClickableKt.isKnown(request2);
                boolean show_pronounce_source = isChecked && !(ClickableKt.isKnown(request2) && !practicing);

                // The leading icon is read only for checked entries, and expanded mode hides the
                // word's source.
                Integer icon_res = isChecked ? (Integer) this.leading.getValue() : null;
                SourceInfo source = this.expanded ? null : word_extras.source;
                // Slots move to reviewItem's positions: isCorrect to slot 8 (<<15), isChecked to
                // slot 9 (<<21) and showCorrect to slot 10 (<<18), with bit 0x200000 fixed in slot
                // 7. For example, isCorrect changed (0x100) becomes 0x800000.
                int flags = changed & 0xe | 0x200000 | changed << 15 & 0x1c00000 | changed << 21 & 0xe000000 | changed << 18 & 0x70000000;
                ClickableKt.reviewItem(request2, syllables, inputs, show_source, show_pronounce_source, icon_res, source, isCorrect, isChecked, showCorrect, this.trailing, this.border, this.shape, composer, flags);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
