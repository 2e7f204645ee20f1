package unnamed;

import java.util.List;

/**
 * SearchViewModel's combines of its table flows (suspend lambdas that never suspend): kind 1 takes
 * the contexts, word collections, phrases, definitions and sources and gives the
 * {@link WordDataSnapshot}; kind 0 takes the context's source properties, the source properties,
 * the quick actions, topics, topic links, imported packs and review states and gives the
 * {@link AuxSnapshot}.
 */
public final class ResultCombiner implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public final byte kind;

    public ResultCombiner(Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contexts, Object collections, Object phrases, Object definitions, Object sources, Object continuation) {
        return new WordDataSnapshot((List) contexts, (List) definitions, (List) collections, (List) phrases, (List) sources);
    }

    @Override
    public Object invoke(Object contextProps, Object sourceProps, Object quickActions, Object topics, Object memberships,
            Object packs, Object reviewStates, Object continuation) {
        return new AuxSnapshot((List) contextProps, (List) sourceProps, (List) quickActions, (List) topics, (List) memberships,
                (List) packs, (List) reviewStates);
    }

    /**
     * Calls a combine transform (one of the program's suspend lambdas of three, five or seven
     * values) with the latest values and a continuation, for {@link DetailFlow}. Java's casts are
     * used on purpose: Kotlin's checked cast to a function type reads a class that is both a six-
     * and an eight-argument function (this one) as the first only.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object call(Object transform, Object[] values, Object frame) {
        switch (values.length) {
            case 3:
                return ((kotlin.jvm.functions.Function4) transform).invoke(values[0], values[1], values[2], frame);
            case 5:
                return ((kotlin.jvm.functions.Function6) transform).invoke(values[0], values[1], values[2], values[3], values[4], frame);
            case 7:
                return ((kotlin.jvm.functions.Function8) transform).invoke(values[0], values[1], values[2], values[3], values[4],
                        values[5], values[6], frame);
            default:
                throw new IllegalArgumentException("no combine of " + values.length + " flows");
        }
    }
}
