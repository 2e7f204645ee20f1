package unnamed;

import java.io.Closeable;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the closing of a resource at the end of a block that used it; members for other callers are added
 * beside it.
 */
public final class ou {
    private ou() {
    }

    /**
     * Closes {@code closeable} after a block that used it (nothing when it is null). With
     * {@code cause} set, the block failed with it: a failure of close is added to it as suppressed,
     * so the block's own failure is the one that goes on.
     */
    public static void u(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // Passed on unchanged, as the Kotlin callers that this stands in for do.
                throw ou.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The theme's colour scheme, read in a composable (MaterialTheme.colorScheme). */
    public static d20 E(Composer composer) {
        return (d20) composer.consume(MaterialLocals.COLOR_SCHEME);
    }

    /** The theme's typography, read in a composable (MaterialTheme.typography). */
    public static hd4 F(Composer composer) {
        return (hd4) composer.consume(TypographyKey.local);
    }

    /** A box whose content is told the constraints it is measured under (BoxWithConstraints; see ConstraintBox.box). */
    public static void a(Modifier2 modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        ConstraintBox.box(modifier, contentAlignment, content, composer, changed);
    }

    /** A button around its content (the quick-action manage sheet's add button): Buttons.textButton. */
    public static void f(NullaryFunction onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed) {
        Buttons.textButton(new Action() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        }, modifier, enabled, shape, colors, border, content, composer, 0, 4);
    }

    /** A text button around its content (the sync server dialog's save and reset): Buttons.textButton. */
    public static void o(Action onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object border, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
