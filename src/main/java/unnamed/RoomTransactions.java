package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Static helpers the program reaches under this name; here, a store's block run on the database. */
public final class RoomTransactions {
    private RoomTransactions() {
    }

    /** Runs block on the database (as one transaction when asked) and answers its result (WebpageSyncJob). */
    public static <T> T withTransaction(Object database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function0<T> block) {
        return (T) ((Database2) database).perform((Function2) (connection, continuation) -> block.invoke(), readOnly, inTransaction, null);
    }

    /** Runs block with the database's connection (see {@link Database2#perform}). */
    public static Object performSuspending(Object continuation, Function2 block, Object database, boolean readOnly, boolean inTransaction) {
        return Database2.perform(database, block, readOnly, inTransaction, (Continuation) continuation);
    }

    /** Another name for {@link #performSuspending}. */
    public static Object run(Object continuation, Function2 block, Object database, boolean readOnly, boolean inTransaction) {
        return Database2.perform(database, block, readOnly, inTransaction, (Continuation) continuation);
    }

    /** The context made of the element and the other context (see ContextView#plusContext). */
    public static StoreContext plusContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return ContextView.plusContext(element, context);
    }

    /** The element itself when it has the key, else null (see ContextView#getElement). */
    public static Incrementer getElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return ContextView.getElement(element, key);
    }

    /** The empty context when the element has the key, else the element (see ContextView#minusKey). */
    public static StoreContext minusKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return ContextView.minusKey(element, key);
    }

    /** An icon (see DialogKit.icon), under the name the review and vision screens call it by. */
    public static void icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        DialogKit.icon(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }

    /** A top-bar icon button with a test tag (see NavButtons.iconButton). */
    public static void iconButton(int drawableRes, String contentDescription, NullaryFunction onClick, Modifier2 modifier, String testTag, float size,
            boolean enabled, Composer composer, int changed, int defaults) {
        NavButtons.iconButton(drawableRes, contentDescription, asAction(onClick), modifier, testTag, size, enabled, composer, changed, defaults);
    }

    /**
     * A top-bar text button with a test tag (see NavButtons.textButton), its flags first. The colour
     * (default bit 5) is the button's own: the callers leave it at its default.
     */
    public static void textButton(int changed, int defaults, long color, NullaryFunction onClick, Composer composer, Modifier2 modifier, String text,
            String testTag, boolean enabled) {
        NavButtons.textButton(text, asAction(onClick), modifier, testTag, enabled, composer, changed, defaults);
    }

    /** The same text button under the name the source sheet calls it by. */
    public static void labeledButton(int changed, int defaults, long color, NullaryFunction onClick, Composer composer, Modifier2 modifier, String text,
            String testTag, boolean enabled) {
        textButton(changed, defaults, color, onClick, composer, modifier, text, testTag, enabled);
    }

    private static Action asAction(NullaryFunction onClick) {
        if (onClick instanceof Action) {
            return (Action) onClick;
        }
        return new Action() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
    }

    /** The value rounded to one decimal place, as a geometry value prints it ("NaN", "Infinity" as they are). */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) shifted;
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }

    /**
     * Whether a definition is in the language: a definition saved with no language (null or empty
     * lang) counts as Chinese, as {@link WordFilters} reads it.
     */
    public static boolean matchesOwner(WordDefinitionEntity definition, PhoneticInfo language) {
        String lang = definition.lang == null || definition.lang.isEmpty() ? PhoneticInfo.ZH.tag : definition.lang;
        return language != null && lang.equals(language.tag);
    }

    /** The definitions in the language, in their order. */
    public static java.util.List forOwner(java.util.List definitions, PhoneticInfo language) {
        java.util.ArrayList kept = new java.util.ArrayList();
        for (Object definition : definitions) {
            if (matchesOwner((WordDefinitionEntity) definition, language)) {
                kept.add(definition);
            }
        }
        return kept;
    }

    /**
     * Whether a definition is the person's own (category 1, custom), which the checks for
     * dictionary definitions leave out (see OwnDefinitionMarker).
     */
    public static boolean isPlaceholder(WordDefinitionEntity definition) {
        return definition.category != null && definition.category.intValue() == 1;
    }

    /** A card that a tap and a long press act on (IconKt.k), as the word detail's source, pack and quick-action cards call it. */
    public static void card(Modifier2 modifier, Object shape, Action onClick, Action onLongClick, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        IconKt.k(modifier, shape, onClick, onLongClick, colors, content, composer, changed, defaults);
    }
}
