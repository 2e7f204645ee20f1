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
}
