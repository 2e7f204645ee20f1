/*
 * Stores the eleven arguments and the changed flags of a PcmUtil.SourcePickerContent call and
 * makes the call again with the composer passed in when the picker's scope restarts. Unlike the
 * other restart blocks here, it updates the flags through FlagUtils.updateChangedFlags.
 */
package unnamed;

import java.util.List;

/**
 * The restart block of PcmUtil.SourcePickerContent: composes it again with the same arguments.
 * Kind 0 is registered by its wide layout, kind 1 by the narrow one; both compose the same call.
 */
public final class SourceSheetUpdate implements TwoArgFunction {
    public final FormatState sheetState;
    public final BookOrWebSource current;
    public final List sources;
    public final Action onBack;
    public final Action onAddSource;
    public final Invokable onEditBook;
    public final Invokable onEditWeb;
    public final boolean enabled;
    /**
     * In the call that SourceSheetContent makes, onBack and onPrimary both get the sheet's dismiss
     * action, onSecondary gets the "No source" clear, onSelect gets the listed-source choice, and
     * enabled is true.
     */
    public final Action onPrimary;
    public final Action onSecondary;
    public final Invokable onSelect;
    public final int changedFlags;
    public final byte kind;

    public SourceSheetUpdate(FormatState sheetState, BookOrWebSource current, List sources, Action onBack, Action onAddSource, Invokable onEditBook,
            Invokable onEditWeb, boolean enabled, Action onPrimary, Action onSecondary, Invokable onSelect, int changedFlags, byte kind) {
        this.sheetState = sheetState;
        this.current = current;
        this.sources = sources;
        this.onBack = onBack;
        this.onAddSource = onAddSource;
        this.onEditBook = onEditBook;
        this.onEditWeb = onEditWeb;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The low bit on the stored flags makes the repeated picker run; the changed argument
        // passed in is not read.
        PcmUtil.SourcePickerContent(this.sheetState, this.current, this.sources, this.onBack, this.onAddSource, this.onEditBook, this.onEditWeb,
                this.enabled, this.onPrimary, this.onSecondary, this.onSelect, (Composer) composer, FlagUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
