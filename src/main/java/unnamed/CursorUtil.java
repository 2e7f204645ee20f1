package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the result-column ones; members for other callers are added beside them.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Statement statement, String name) {
        return CursorColumns.getColumnIndex(statement, name);
    }

    public static int getColumnIndexOrThrow(Statement statement, String name) {
        return CursorColumns.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(Statement statement, String name) {
        return CursorColumns.getColumnIndexOrThrow(statement, name);
    }

    // ---- string resources of composables (the host's context and configuration locals) ----

    /** The resources of the host's context; reading the configuration first makes a change of it recompose. */
    public static android.content.res.Resources composeResources(Composer composer) {
        composer.consume(UiLocals.CONFIGURATION);
        return ((android.content.Context) composer.consume(UiLocals.CONTEXT)).getResources();
    }

    /** A string resource, read in a composable. */
    public static String stringResource(int id, Composer composer) {
        return composeResources(composer).getString(id);
    }

    /** A string resource formatted with args, read in a composable. */
    public static String stringResource(int id, Object[] args, Composer composer) {
        return composeResources(composer).getString(id, args);
    }

    /** A plural resource for count formatted with args, read in a composable. */
    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return composeResources(composer).getQuantityString(id, count, args);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceFormat(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String O(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return pluralStringResource(id, count, args, composer);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return pluralStringResource(id, count, args, composer);
    }

    public static String pluralResource(int id, int count, Object[] args, Composer composer) {
        return pluralStringResource(id, count, args, composer);
    }

    // ---- pointer changes ----

    /** The pointer went down in this change and nobody consumed it. */
    public static boolean changedToDown(PointerInputChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    /** The pointer went up in this change and nobody consumed it. */
    public static boolean changedToUp(PointerInputChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /** The value kept within min..max (Kotlin's coerceIn); max below min is an error. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /**
     * The screens' filled button with a text label and a test tag (see Buttons.filledButton).
     * Default mask: bit 4 the last flag, which every caller leaves at its default (false) and
     * which changes nothing.
     */
    public static void primaryButton(String text, boolean enabled, Action onClick, String testTag, boolean flag, Composer composer,
            int changed, int defaults) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> label = (scope, inner, flags) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) inner, 0, 0, 0x3fffe);
            return Unit.INSTANCE;
        };
        Buttons.filledButton(onClick, TestTagElement.testTag(IdentityModifier.INSTANCE, testTag), enabled, null, null, null, null, null, label,
                composer, 0, 0);
    }

    /** The same button under the name the word detail's note editor calls it by. */
    public static void ActionButton(String text, boolean enabled, Action onClick, String testTag, boolean flag, Composer composer,
            int changed, int defaults) {
        primaryButton(text, enabled, onClick, testTag, flag, composer, changed, defaults);
    }

    /** The value kept between min and max; an empty range fails, as clamp(int, int, int) does. */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** The value kept between min and max; see clamp. */
    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /** The first match of matcher at or after startIndex, or null (Kotlin's Regex.find). */
    public static TextMatch find(java.util.regex.Matcher matcher, int startIndex, String input) {
        return matcher.find(startIndex) ? new TextMatch(matcher.toMatchResult()) : null;
    }

    /** The ints from start up to end, end exclusive (Kotlin's `start until end`). */
    public static IntSpan indexRange(int start, int end) {
        return new IntSpan(start, end);
    }

    /**
     * The iterator that the block builds (Kotlin's iterator { }: ChunkingBlock holds the builder's
     * body and starts it), whose items are made as it is walked.
     */
    public static java.util.Iterator buildIterator(Object block) {
        return (java.util.Iterator) ((kotlin.jvm.functions.Function0) block).invoke();
    }

    /** clamp(float, float, float) under Kotlin's name (coerceIn). */
    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** A sheet's title bar (UiText.titleBar) whose icon and actions may be remembered lambda holders. */
    public static void titleBar(String title, Object navigationIcon, Object actions, Composer composer, int changed, int defaults) {
        UiText.titleBar(title, navigationIcon, actions, composer, changed, defaults);
    }

    /** The screen scaffold (DialogKit.scaffold) under the name its restart lambda ComposeStage calls. */
    public static void layout(Modifier2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed) {
        DialogKit.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed);
    }
}
