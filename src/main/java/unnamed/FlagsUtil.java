package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the database one; members for other callers are added beside it.
 */
public final class FlagsUtil {
    private FlagsUtil() {
    }

    /** Runs one SQL statement that binds no values on the open connection. */
    public static void execute(SqlConnection connection, String sql) {
        connection.execSQL(sql);
    }

    /** A new snapshot state holding the value (for the composables that call it by these names). */
    public static StateHolder mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateHolder stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateHolder of(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static StateHolder rememberUpdatedState(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    public static StateHolder remember(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    /** The value init makes, remembered until one of the inputs changes (see StateFactory.rememberSaveable). */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return StateFactory.rememberSaveable(inputs, saver, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Object init, Composer composer, int changed) {
        return StateFactory.rememberSaveable(inputs, null, init, composer, changed);
    }

    /** A string resource read in a composable; see CursorUtil.stringResource. */
    public static String getString(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    /** Merges the items by key (see {@link KeyedResult}). */
    public static KeyedResult<ReviewItem> toKeyed(java.util.List<ReviewItem> items) {
        return KeyedResult.of(items);
    }

    /** The creation extras a view model store owner gives its view models (see SchemaUtil.defaultExtras). */
    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        return SchemaUtil.defaultExtras(owner);
    }

    /**
     * One edge test of clipping a segment (Liang-Barsky) that the photo viewport runs for each side
     * of a box: p is the segment's direction against the edge, q how far its start lies inside.
     * Narrows entry/exit (fractions along the segment) and answers false once the segment misses.
     */
    public static boolean clipEdge(FloatHolder exit, FloatHolder entry, float p, float q) {
        if (p == 0.0f) {
            return q >= 0.0f;
        }
        float r = q / p;
        if (p < 0.0f) {
            if (r > exit.value) {
                return false;
            }
            if (r > entry.value) {
                entry.value = r;
            }
        } else {
            if (r < entry.value) {
                return false;
            }
            if (r < exit.value) {
                exit.value = r;
            }
        }
        return true;
    }

    /** A new snapshot state holding the value, as the scroll-linked states name it. */
    public static Flag createFlag(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** The elements under root that the evaluator matches, in document order (jsoup's Selector.select). */
    public static java.util.ArrayList select(Evaluator evaluator, HtmlElement root) {
        java.util.ArrayList found = new java.util.ArrayList();
        for (org.jsoup.nodes.Element element : org.jsoup.select.Collector.collect(evaluator.evaluator, root.element)) {
            found.add(new HtmlElement(element));
        }
        return found;
    }

    /** The window insets of the view hosting this composition (the review end sheet pads by them). */
    public static WindowInsetsHolder current(Composer composer) {
        return WindowInsetsHolder.current(composer);
    }
}
