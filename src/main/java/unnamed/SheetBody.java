/*
 * Builds the picker's top section in two parts: an optional block for the current source, then a
 * row of two tiles, each part followed by a 16 dp gap. The current block picks between the listed
 * row and a plain title with subtitle by looking selectedId up in sources.
 */
package unnamed;

import java.util.List;

import app.ciji.R;

/**
 * The top of the source picker: the current source (when there is one) and the tiles that add a
 * book (onAddSource) or a web page (onEditWeb with null). A current source that is one of the
 * listed sources shows as its row; tapping it (while enabled) edits it: a book source in the
 * book form (onEditBook), a web source in the web form (onEditWeb).
 */
public final class SheetBody implements TwoArgFunction {
    public final BookOrWebSource current;
    public final List sources;
    public final boolean enabled;
    public final String selectedId;
    public final Invokable onEditBook;
    public final Invokable onEditWeb;
    public final Action onAddSource;

    public SheetBody(BookOrWebSource current, List sources, boolean enabled, String selectedId, Invokable onEditBook, Invokable onEditWeb,
            Action onAddSource) {
        this.current = current;
        this.sources = sources;
        this.enabled = enabled;
        this.selectedId = selectedId;
        this.onEditBook = onEditBook;
        this.onEditWeb = onEditWeb;
        this.onAddSource = onAddSource;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        if (this.current != null) {
            // Each branch opens a replace group under its own key, so the composer never mixes the
            // slots of the with-current and without-current layouts.
            composer.startReplaceGroup(1102736581);
            PcmUtil.CaptionText(UiText.stringResource(R.string.source_current, composer), composer, 0);
            // A null selectedId, or one that matches no listed source, falls to the title branch
            // even when current is set.
            ContextSource listed = find(this.sources, this.selectedId);
            if (listed != null) {
                composer.startReplaceGroup(1102736582);
                Action edit = SourceSheetLayout.action(() -> {
                    // enabled is read when the row is tapped, so a tap while disabled does
                    // nothing.
                    if (!this.enabled) {
                        return;
                    }
                    // Only the exact type "Book" opens the book form with the listed source; any
                    // other type sends current, not the listed row, to the web form.
                    if ("Book".equals(listed.type)) {
                        this.onEditBook.invoke(listed);
                    } else {
                        this.onEditWeb.invoke(this.current);
                    }
                });
                PcmUtil.ExistingSourceRow(listed, true, true, true, edit, composer, 0);
            } else {
                composer.startReplaceGroup(1102736583);
                // A current source that is neither a WebSource nor a BookDraft, or has no title,
                // shows an empty line.
                String title = this.current instanceof WebSource ? ((WebSource) this.current).title
                        : this.current instanceof BookDraft ? ((BookDraft) this.current).title : null;
                // The title keeps to one line and is cut with an ellipsis when it is too long.
                Texts.text(title == null ? "" : title, Layouts.paddingHV(base, 0.0F, 4.0F), 0L, TextUnits.sp(15), null, 0L, null, 0L,
                        TextLayout.OVERFLOW_ELLIPSIS, true, 1, 0, null, composer, 0, 0, 0x4 | 0x40 | 0x100 | 0x400 | 0x800 | 0x8000 | 0x20000);
                String subtitle = PcmUtil.sourceSubtitle(this.current, composer);
                if (subtitle != null) {
                    PcmUtil.CaptionText(subtitle, composer, 0);
                }
            }
            // This closes the inner group of whichever branch ran; the next end closes the outer
            // group.
            composer.endReplaceGroup();
            Spacers.spacer(composer, Sizes.height(base, 16.0F));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1102736584);
            composer.endReplaceGroup();
        }
        // The two tiles share the width equally, with weight 1 each and 12 dp between them.
        SourceSheetLayout.row(Sizes.fillMaxWidth(base, 1.0F), new SpacedArrangement(12.0F, true, new Check((byte) 1)), composer, () -> {
            PcmUtil.IconTile(R.drawable.ic_book, 0, this.onAddSource, composer, RowScopeOps.weight(base, 1.0F),
                    UiText.stringResource(R.string.source_type_book, composer), "source_add_book");
            // The web tile passes null where the listed row passes current, so one callback serves
            // both adding and editing.
            PcmUtil.IconTile(R.drawable.ic_globe, 0, SourceSheetLayout.action(() -> this.onEditWeb.invoke(null)), composer, RowScopeOps.weight(base, 1.0F),
                    UiText.stringResource(R.string.source_type_web, composer), "source_add_web");
        });
        Spacers.spacer(composer, Sizes.height(base, 16.0F));
        return Unit.INSTANCE;
    }

    /** The listed source with this id, or null. */
    private static ContextSource find(List sources, String id) {
        if (id == null) {
            return null;
        }
        // The first match wins, so duplicate ids resolve to the earliest source; every item must
        // be a ContextSource or the cast fails.
        for (Object item : sources) {
            ContextSource source = (ContextSource) item;
            if (id.equals(source.id)) {
                return source;
            }
        }
        return null;
    }
}
