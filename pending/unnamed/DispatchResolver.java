/*
 * Chooses the Bounds2 for a SizeSpec through one of three lookups: indexed when useIndexed is set,
 * else alternate when useAlternate is set, else default. Each lookup takes the overrides map of
 * the last StackEntry in source.d and reads the value stored under a WindowBoundsProvider key's
 * string. It calls that value when it has the expected arity. When no usable override exists or
 * the override returns null, the stored fallback for that lookup computes the result instead, so a
 * fallback runs only after an override misses.
 */
package unnamed;

import java.util.Map;

public final class DispatchResolver implements ValueConsumer {
    public final boolean useIndexed;
    public final r53 source;
    public final int index;
    public final fm1 indexedFallback;
    public final boolean useAlternate;
    public final OpcodeFunction alternateFallback;
    public final OpcodeFunction defaultFallback;

    public DispatchResolver(boolean useIndexed, r53 source, int index, fm1 indexedFallback, boolean useAlternate, OpcodeFunction alternateFallback, OpcodeFunction defaultFallback) {
        this.useIndexed = useIndexed;
        this.source = source;
        this.index = index;
        this.indexedFallback = indexedFallback;
        this.useAlternate = useAlternate;
        this.alternateFallback = alternateFallback;
        this.defaultFallback = defaultFallback;
    }

    @Override
    public final Object accept(Object obj) {
        SizeSpec sizeSpec = (SizeSpec) obj;
        // Overrides come from the last entry's map, if there is one
        Map overrides = EmptyMaps.EMPTY;
        r11 function2 = null;
        ValueConsumer valueConsumer = null;
        // useIndexed wins over useAlternate; when both are true the alternate lookup never runs.
        if (this.useIndexed) {
            StackEntry entry = (StackEntry) IterableUtil.lastOrNull(this.source.d);
            // An empty source.d, or a last entry with a null map, leaves overrides as the empty
            // map, so every key lookup misses.
            if (entry != null) {
                Map entryOverrides = entry.overrides;
                if (entryOverrides != null) {
                    overrides = entryOverrides;
                }
            }
            Object value = overrides.get(WindowBoundsProvider.INDEXED_KEY.toString());
            // The indexed override must take two arguments, the spec and the boxed index; a value
            // of any other arity is ignored like a missing key.
            if (IsDarkKt.hasArity(2, value)) {
                function2 = (r11) value;
            }
            if (function2 != null) {
                Bounds2 bounds2 = (Bounds2) function2.f(sizeSpec, Integer.valueOf(this.index));
                if (bounds2 != null) {
                    return bounds2;
                }
            }
            // The fallback receives the same spec and index that the override would have received.
            return (Bounds2) this.indexedFallback.f(sizeSpec, Integer.valueOf(this.index));
        }
        if (this.useAlternate) {
            WindowBoundsProvider alternateKey = WindowBoundsProvider.ALTERNATE_KEY;
            StackEntry entry = (StackEntry) IterableUtil.lastOrNull(this.source.d);
            if (entry != null) {
                Map entryOverrides = entry.overrides;
                if (entryOverrides != null) {
                    overrides = entryOverrides;
                }
            }
            Object value2 = overrides.get(alternateKey.toString());
            // Alternate and default overrides take the spec alone, so they are accepted only with
            // arity 1.
            if (IsDarkKt.hasArity(1, value2)) {
                valueConsumer = (ValueConsumer) value2;
            }
            if (valueConsumer != null) {
                Bounds2 bounds22 = (Bounds2) valueConsumer.accept(sizeSpec);
                if (bounds22 != null) {
                    return bounds22;
                }
            }
            return (Bounds2) this.alternateFallback.apply(sizeSpec);
        }
        WindowBoundsProvider defaultKey = WindowBoundsProvider.DEFAULT_KEY;
        StackEntry entry = (StackEntry) IterableUtil.lastOrNull(this.source.d);
        if (entry != null) {
            Map entryOverrides = entry.overrides;
            if (entryOverrides != null) {
                overrides = entryOverrides;
            }
        }
        Object value3 = overrides.get(defaultKey.toString());
        if (IsDarkKt.hasArity(1, value3)) {
            valueConsumer = (ValueConsumer) value3;
        }
        if (valueConsumer != null) {
            Bounds2 bounds23 = (Bounds2) valueConsumer.accept(sizeSpec);
            if (bounds23 != null) {
                return bounds23;
            }
        }
        // Reached when neither flag is set, or when the default override is absent or returned
        // null.
        return (Bounds2) this.defaultFallback.apply(sizeSpec);
    }
}
