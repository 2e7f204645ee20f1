package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

/**
 * The composition locals that the host view (ComposeView) provides to what it composes: the
 * Android context, its configuration and resources, the view itself, the screen density and the layout direction.
 * Read outside a host, the Android ones fail. The other facades (AndroidLocals, LocalsKt, la,
 * CompositionLocals, LocalsKt2, ...) hand out these same locals under their names.
 */
public final class UiLocals {
    public static final ProvidableLocal CONTEXT = missing("LocalContext");
    public static final ProvidableLocal CONFIGURATION = missing("LocalConfiguration");
    public static final ProvidableLocal RESOURCES = missing("LocalResources");
    public static final ProvidableLocal VIEW = missing("LocalView");
    public static final ProvidableLocal DENSITY = missing("LocalDensity");
    public static final ProvidableLocal LAYOUT_DIRECTION = missing("LocalLayoutDirection");
    public static final ProvidableLocal HAPTICS = missing("LocalHapticFeedback");
    /** The host view's focus and soft keyboard (FocusController, KeyboardController). */
    public static final ProvidableLocal FOCUS = missing("LocalFocusManager");
    public static final ProvidableLocal KEYBOARD = missing("LocalSoftwareKeyboardController");
    /** The window's state (an OffsetHolder: focused or not, and its container size), provided by the host view. */
    public static final ProvidableLocal WINDOW_INFO = missing("LocalWindowInfo");
    /** Whether stylus handwriting is offered: the host offers none. */
    public static final ProvidableLocal HANDWRITING = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);

    private UiLocals() {
    }

    private static ProvidableLocal missing(final String name) {
        return new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> {
            LocalsKt.noLocalProvided(name);
            return null;
        });
    }

    /** The locals a host view gives its content; windowInfo is the host's window state. */
    public static LocalsMap hostLocals(View view, PixelDensity density, OffsetHolder windowInfo) {
        Context context = view.getContext();
        Configuration configuration = context.getResources().getConfiguration();
        Resources resources = context.getResources();
        return LocalsMap.EMPTY
                .putValue(CONTEXT, new StaticValueHolder(context))
                .putValue(CONFIGURATION, new StaticValueHolder(configuration))
                .putValue(RESOURCES, new StaticValueHolder(resources))
                .putValue(VIEW, new StaticValueHolder(view))
                .putValue(HAPTICS, new StaticValueHolder(new ViewHaptics(view)))
                .putValue(FOCUS, new StaticValueHolder(new FocusController(view)))
                .putValue(KEYBOARD, new StaticValueHolder(new KeyboardController(view)))
                .putValue(WINDOW_INFO, new StaticValueHolder(windowInfo))
                .putValue(DENSITY, new StaticValueHolder(density))
                .putValue(LAYOUT_DIRECTION, new StaticValueHolder(configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? LayoutDirection.Rtl : LayoutDirection.Ltr));
    }
}
