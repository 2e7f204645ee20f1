package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A holder of static helpers that several parts of the program call under this one name: the
 * modifier step of node emission ({@link NodeUtil#materialize}) and the scope over a built
 * coroutine context. Members for other callers are added beside.
 */
public class ComposedModifier {
    protected ComposedModifier() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    public static ComposeModifier materializeModifier(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    public static ComposeModifier I(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    /** A scope whose coroutines run in the context (kotlinx's CoroutineScope(context)). */
    public static CoroutineScopeImpl createScope(CoroutineContext context) {
        return CoroutineUtils.createScope(context);
    }

    /** A Bundle of the pairs (kotlin.Pair of a String key and a value), as Kotlin's bundleOf makes one. */
    public static android.os.Bundle bundleOf(Object[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** A box's measure policy (BoxKt.boxMeasurePolicy), as the capture sheet asks it here. */
    public static BoxMeasurePolicy boxMeasurePolicy(ChipShape alignment, boolean propagateMinConstraints) {
        return BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
