package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the resource one; members for other callers are added beside it.
 */
public final class li4 {
    private static final int DIALOG_KEY = -2032877254;

    private li4() {
    }

    /**
     * Closes a resource after its block: with the block's failure given, a failure to close is
     * added to it as suppressed; with none, a failure to close propagates.
     */
    public static void C(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else if (closeError instanceof RuntimeException) {
                throw (RuntimeException) closeError;
            } else if (closeError instanceof Error) {
                throw (Error) closeError;
            } else {
                throw new RuntimeException(closeError);
            }
        }
    }

    /** The clickable modifier of the j21 files; see ClickableKt.clickable (set bits of mask leave enabled, label, role at their defaults). */
    public static ComposeModifier B(Modifier2 modifier, boolean enabled, String onClickLabel, Object role, NullaryFunction onClick, int mask) {
        Action action = new Action() {
            @Override
            public Object run() {
                return onClick.invoke();
            }
        };
        return ClickableKt.clickable(modifier, enabled, onClickLabel, role, action, mask);
    }

    /**
     * A dialog (Dialog) whose content has the whole view, over a scrim: the properties of its one
     * caller (the vision screen) leave out the platform's width. A tap outside it calls
     * onDismissRequest only where the properties dismiss on an outside click.
     */
    public static void e(NullaryFunction onDismissRequest, DialogProperties properties, Object content, Composer composer, int changed) {
        composer = composer.startRestartGroup(DIALOG_KEY);
        Action onOutsideTap = properties.dismissOnClickOutside && onDismissRequest != null ? new Action() {
            @Override
            public Object invoke() {
                return onDismissRequest.invoke();
            }
        } : null;
        PopupLayer.start(PopupLayer.FULL_WINDOW, onOutsideTap, composer);
        KitNodes.content(content, composer, 0);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                e(onDismissRequest, properties, content, (Composer) next, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A scroll state remembered in the composition, starting at initial pixels (rememberScrollState). */
    public static ScrollOffsetState W(int initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ScrollOffsetState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollOffsetState) remembered;
    }
}
