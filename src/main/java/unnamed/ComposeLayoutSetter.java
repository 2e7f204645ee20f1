package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the string-building ones; members for other callers are added beside them.
 */
public final class ComposeLayoutSetter {
    private ComposeLayoutSetter() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** A builder holding the parts in order, for the caller to go on appending to. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /**
     * A new builder holding the parts in order (the start of a data class's toString).
     */
    public static StringBuilder startBuilder(Object... parts) {
        return builderOf(parts);
    }

    public static StringBuilder m(Object... parts) {
        return builderOf(parts);
    }

    /**
     * Appends the parts in order.
     */
    public static StringBuilder w(StringBuilder builder, Object... parts) {
        return appendAll(builder, parts);
    }

    /** The same as builderOf. */
    public static StringBuilder builder(Object... parts) {
        return builderOf(parts);
    }

    /** The same as appendAll. */
    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        return appendAll(builder, parts);
    }

    /** Appends the last value and the closing text, and answers the whole text. */
    public static String appendEnd(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The same as appendEnd, under the name SourcePropertyItem's toString uses. */
    public static String appendSuffix(StringBuilder builder, String value, String end) {
        return appendEnd(builder, value, end);
    }

    /** The same as appendEnd, under the name ReadingState's toString uses. */
    public static String appendInt(StringBuilder builder, String value, String end) {
        return appendEnd(builder, value, end);
    }

    /** The same as builderOf, under the name the text styles use. */
    public static StringBuilder newBuilder(Object... parts) {
        return builderOf(parts);
    }

    /** The same as appendAll, under the name the text styles use. */
    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        return appendAll(builder, parts);
    }

    /** A string resource read in a composable inside a replace group of its own key. */
    public static String stringResource(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        composer.startReplaceGroup(key);
        String value = CursorUtil.stringResource(id, reader);
        composer.endReplaceGroup();
        return value;
    }

    /**
     * The branch a when over an enum has no case for: its (empty) replace group is opened and closed,
     * and the exception for the caller to throw is returned (the scan overlay's step).
     */
    public static RuntimeException invalidBranch(Composer composer, int key, boolean nodeGroup) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** {@link #stringResource} under the name the quick-action screens call it by. */
    public static String stringInGroup(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return stringResource(composer, key, id, reader, nodeGroup);
    }

    /** Sets the node's compound key hash when new or changed, then runs the every-pass step. */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer applier, NodeSetter update) {
        ComposeInline.setCompositeHash(hash, composer, setter, applier, update);
    }

    /** {@link #stringResource} under the name the topic chooser calls it by. */
    public static String groupString(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return stringResource(composer, key, id, reader, nodeGroup);
    }

    /** Composes a node's content slot, then closes the node's group (endNode when nodeGroup is true). */
    public static void emitContent(int changed, ComposableContent content, Composer composer, boolean nodeGroup) {
        content.invoke(composer, changed);
        composer.end(nodeGroup);
    }

    /** Puts a new empty list under key and answers it. */
    public static java.util.List createListFor(java.util.Map map, Object key) {
        return CollectionUtilsKt.putNewList(map, key);
    }

    /** Node steps some screens read here: the every-pass apply step (run before the modifier is set) and the new-node initializer. */
    public static final ComposeUiNode.Setter updateModifier = ComposeUiNode.APPLY;
    public static final ComposeUiNode.Setter initializer = ComposeUiNode.APPLY;

    /** One hash step for a float field: (hash + the float's hash) * multiplier. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The layout node's setters and alignments under the names some screens read here. */
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter setLocalMap = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter setCompositeHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    /** The same setters under the names the capture sheet reads them by. */
    public static final ComposeUiNode.Setter measurePolicySetter = setMeasurePolicy;
    public static final ComposeUiNode.Setter compositionSetter = setLocalMap;
    public static final ComposeUiNode.Setter hashSetter = setCompositeHash;
    public static final ComposeUiNode.Setter modifierSetter = setModifier;
    public static final ChipShape topStart = Layouts.TOP_START;
    public static final ChipShape topCenter = new ChipShape(0f, -1f);
    public static final ChipShape center = Layouts.CENTER;
    public static final HorizontalBias start = Layouts.START;
    public static final HorizontalBias centerHorizontally = Layouts.CENTER_HORIZONTALLY;
    public static final VerticalBias centerVertically = Layouts.CENTER_VERTICALLY;
    /** The value of SemanticsKeys.visibility that marks a semantics node hidden. */
    public static final String hiddenValue = "Hidden";

    /** Writes a failure to the platform log at the error level, with its stack trace. */
    public static void logError(String message, Throwable failure) {
        android.util.Log.e(LogTags.TAG, message, failure);
    }

    /** Appends a, then text, then b, then tail (the photo viewport's toString). */
    public static void appendPair(StringBuilder builder, float a, String text, float b, String tail) {
        builder.append(a);
        builder.append(text);
        builder.append(b);
        builder.append(tail);
    }

    /** prefix + text + suffix (SideLimitedWindowInsets.toString). */
    public static String join(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** Sets hash as the node's compound key hash, remembering key (the caller has found it new or changed). */
    public static void applyKeyHash(int hash, Composer composer, int key, ModifierLocal setter) {
        composer.updateRememberedValue(key);
        composer.apply(hash, setter);
    }

    /** setKeyHash under its j21 name (the setter held as a q40). */
    public static void r(int hash, Composer composer, q40 setter, Composer applier, NodeSetter update) {
        setKeyHash(hash, composer, (NodeSetter) setter, applier, update);
    }

    /** groupString under its j21 name. */
    public static String g(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return groupString(composer, key, id, reader, nodeGroup);
    }

    /** Puts back the canvas state and the size saved before a transformed drawing (the photo drawer's failure path). */
    public static void restoreCanvas(FontDownloader context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }

    /** The prefix followed by the number, as a test tag ("export_hint_" and 1 give "export_hint_1"). */
    public static String withNumber(String prefix, int number) {
        return prefix + number;
    }

    /** {@link #hashStep} under the name the path commands call it by (RelativeQuadToSegment). */
    public static int hashFloat(float value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    /** prefix, first, label, second and nextLabel as one text, for a path command's toString to go on from. */
    public static String builderWithFloats(String prefix, float first, String label, float second, String nextLabel) {
        return Strings.startFloatBuilder(prefix, first, label, second, nextLabel).toString();
    }

    /** The text followed by the number (LongSparseArray2's index messages); see MessageUtils.concat. */
    public static String concat(String text, int value) {
        return MessageUtils.concat(text, value);
    }

    /** The two numbers after their labels: first label, first, second label, second (SubList). */
    public static String format(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
