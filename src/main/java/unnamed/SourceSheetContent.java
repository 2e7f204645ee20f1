package unnamed;

import java.util.List;

/**
 * The content of the source sheet, by its mode: the picker (Main), the book form (Book: a new book,
 * or the chapter and page of the listed source held in pendingState) or the web form (Web). The
 * forms' back buttons return to the picker; saving submits the source and closes the sheet, as do
 * choosing a listed web source, "No source" (onClear) and "Done".
 */
public final class SourceSheetContent implements TwoArgFunction {
    public final MutableFlag modeState;
    public final FormatState sheetState;
    public final BookOrWebSource current;
    public final List sources;
    public final Action dismiss;
    public final Invokable onSubmit;
    public final Invokable onClear;
    public final SourceFilterState lookup;
    public final MutableFlag pendingState;

    public SourceSheetContent(MutableFlag modeState, FormatState sheetState, BookOrWebSource current, List sources, Action dismiss, Invokable onSubmit,
            Invokable onClear, SourceFilterState lookup, MutableFlag pendingState) {
        this.modeState = modeState;
        this.sheetState = sheetState;
        this.current = current;
        this.sources = sources;
        this.dismiss = dismiss;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
        this.lookup = lookup;
        this.pendingState = pendingState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Action toPicker = SourceSheetLayout.action(() -> this.modeState.setValue(FilterMode.Main));
        Invokable save = SourceSheetLayout.invokable(source -> {
            this.onSubmit.invoke(source);
            this.dismiss.invoke();
        });
        FilterMode mode = (FilterMode) this.modeState.getValue();
        switch (mode) {
            case Book:
                composer.startReplaceGroup(-1414312703);
                PcmUtil.SourceDetailCard((ContextSource) this.pendingState.getValue(), this.current, toPicker, save, composer, 0);
                composer.endReplaceGroup();
                break;
            case Web:
                composer.startReplaceGroup(-1414312702);
                PcmUtil.WebSourceForm(this.current instanceof WebSource ? (WebSource) this.current : null, this.lookup, toPicker, save, composer, 0);
                composer.endReplaceGroup();
                break;
            default: {
                composer.startReplaceGroup(-1414312701);
                Action addBook = SourceSheetLayout.action(() -> {
                    this.pendingState.setValue(null);
                    this.modeState.setValue(FilterMode.Book);
                });
                Invokable editBook = SourceSheetLayout.invokable(source -> {
                    this.pendingState.setValue(source);
                    this.modeState.setValue(FilterMode.Book);
                });
                Invokable editWeb = SourceSheetLayout.invokable(source -> this.modeState.setValue(FilterMode.Web));
                Action clear = SourceSheetLayout.action(() -> {
                    this.onClear.invoke(this.current);
                    this.dismiss.invoke();
                });
                // A listed book is chosen with its chapter and page, so it opens in the book form;
                // any other listed source is chosen as it is.
                Invokable select = SourceSheetLayout.invokable(item -> {
                    ContextSource source = (ContextSource) item;
                    if ("Book".equals(source.type)) {
                        editBook.invoke(source);
                    } else {
                        save.invoke(new BookSource(source.id, source.type, source.url, null, null, source.title));
                    }
                });
                PcmUtil.SourcePickerContent(this.sheetState, this.current, this.sources, this.dismiss, addBook, editBook, editWeb, true, this.dismiss,
                        clear, select, composer, 0);
                composer.endReplaceGroup();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
