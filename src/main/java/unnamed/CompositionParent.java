package unnamed;

/**
 * The place in a composition that a sub-composition (a dialog's or a popup's content, composed in a
 * window of its own) hangs from: it takes the composition locals in force there. A composable
 * remembers it ({@link #remember}) and hands it to the window that composes the content.
 */
public final class CompositionParent {
    private LocalsMap locals;

    CompositionParent(LocalsMap locals) {
        this.locals = locals;
    }

    /** The locals in force where the parent was remembered, as of its caller's last pass. */
    public LocalsMap getLocals() {
        return this.locals;
    }

    /** The parent remembered at this point of the composition, holding the locals in force here. */
    public static CompositionParent remember(Composer composer) {
        LocalsMap locals = composer.currentLocals();
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new CompositionParent(locals);
            composer.updateRememberedValue(remembered);
        }
        CompositionParent parent = (CompositionParent) remembered;
        parent.locals = locals;
        return parent;
    }
}
