/*
 * Holds four untyped arguments and a kind, and invoke casts them by kind; kind 17 builds its two
 * fields itself, while kinds 18 and 19 forward all four arguments and the stored flags. Each
 * instance answers only its own kind, so the constructor's kind and argument order must match what
 * invoke casts.
 */
package unnamed;

import app.ciji.R;

/**
 * Blocks of the source sheet's forms, by kind: 17 is the content of the chapter and page card
 * (composer, changed); 18 and 19 compose PcmUtil.SourceDetailCard and PcmUtil.WebSourceForm again
 * with the same arguments (their restart blocks).
 */
public final class SourceCallbacks implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final byte kind;

    /**
     * Used where no stored flags are needed; changedFlags becomes 0, which only kinds 18 and 19
     * read.
     */
    public SourceCallbacks(Object first, Object second, Object third, Object fourth, byte kind) {
        this(first, second, third, fourth, 0, kind);
    }

    public SourceCallbacks(Object first, Object second, Object third, Object fourth, int changedFlags, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 17: {
                ContextSource contextSource = (ContextSource) this.first;
                MutableFlag chapterState = (MutableFlag) this.third;
                MutableFlag pageState = (MutableFlag) this.fourth;
                // Tests bit 0 of changed and whether its two low bits are other than 2; e.g.
                // changed 2 gives (0, false), and a false answer skips the group instead of
                // recomposing both fields.
                if (composer.shouldExecute(((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
                    // With an existing source this card holds the first field, so the form's focus
                    // goes to the chapter.
                    PackRef focus = contextSource != null ? (PackRef) this.second : null;
                    String chapter = UiText.stringResource(R.string.source_field_chapter, composer);
                    // The same resource string goes in as both text arguments; the setter writes
                    // edits back into chapterState.
                    PcmUtil.LabeledField(chapter, chapter, (String) chapterState.getValue(), SourceFieldsContent.setter(chapterState, null),
                            "source_chapter", focus, false, SourceFieldsContent.KEYBOARD_TEXT, false, null, composer, 0, 0x240);
                    String page = UiText.stringResource(R.string.source_field_page, composer);
                    // The page field takes no focus requester and uses the number keyboard instead
                    // of the text one.
                    PcmUtil.LabeledField(page, page, (String) pageState.getValue(), SourceFieldsContent.setter(pageState, null),
                            "source_page", null, false, SourceFieldsContent.KEYBOARD_NUMBER, true, null, composer, 0, 0x240);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Bit 0 is ored into the flags saved at creation before updateChangedFlags; the
                // changed argument of invoke is not read in kinds 18 and 19.
                PcmUtil.SourceDetailCard((ContextSource) this.first, (BookOrWebSource) this.second, (Action) this.third, (Invokable) this.fourth, composer,
                        FlagUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                PcmUtil.WebSourceForm((WebSource) this.first, (SourceFilterState) this.second, (Action) this.third, (Invokable) this.fourth, composer,
                        FlagUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // A kind outside 17–19 fails on its first invoke rather than composing nothing.
                throw new IllegalStateException("SourceCallbacks has no body for kind " + this.kind);
        }
    }
}
