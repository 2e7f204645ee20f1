package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the serializer ones; members for other callers are added beside them.
 */
public class Timeouts {
    /**
     * The serializer that also takes null, around the given one.
     */
    public static NullableSerializer nullable(SerializationStrategyAndLoader serializer) {
        return NullableSerializer.of(serializer);
    }

    /**
     * The same as nullable, under the short name that WordDetailSerializer calls.
     */
    public static NullableSerializer I(SerializationStrategyAndLoader serializer) {
        return NullableSerializer.of(serializer);
    }

    /** Sets the activity's window up edge to edge (MainActivity, before super.onCreate). */
    public static void configure(android.app.Activity activity) {
        SystemBars.enable(activity);
    }

    /** The same as configure, under the name that CaptureActivity calls. */
    public static void applyWindowStyle(android.app.Activity activity) {
        SystemBars.enable(activity);
    }

    /** Data migrations read and rewrite rows through these (SqlRows does the work). */
    public static String getNullableText(SqliteStatement statement, int index) {
        return SqlRows.getNullableText(statement, index);
    }

    public static java.time.Instant readInstant(SqliteStatement statement, int index) {
        return SqlRows.readInstant(statement, index);
    }

    public static void replaceRows(SqlConnection connection, String table, String column, java.util.Map<String, String> oldToNew, boolean ignoreConflicts) {
        SqlRows.replaceRows(connection, table, column, oldToNew, ignoreConflicts);
    }

    public static void deleteMissing(SqlConnection connection, String table, java.util.Set<String> ids) {
        SqlRows.deleteMissing(connection, table, ids);
    }

    public static void bindArgs(SqliteStatement statement, String[] args) {
        SqlRows.bindArgs(statement, args);
    }

    /** The codec of the given JSON configuration (AddWordViewModel's draft codec, ByteWrapper kind 9). */
    public static JsonCodec create(ByteWrapper config) {
        return config.json();
    }

    /** Whether the two text ranges share at least one character (AddWordViewModel's suggestion filter). */
    public static boolean overlapsRange(TextRange a, TextRange b) {
        return CommonUtils.overlaps(a, b);
    }

    /** A canvas composable: an empty node over the modifier whose drawing is onDraw (given the draw scope). */
    public static void canvas(Modifier2 modifier, final ValueConsumer onDraw, Composer composer, int changed) {
        Spacers.spacer(composer, DrawModifiers.drawBehind(modifier, new Invokable() {
            @Override
            public Object invoke(Object scope) {
                return onDraw.accept(scope);
            }
        }));
    }
}
