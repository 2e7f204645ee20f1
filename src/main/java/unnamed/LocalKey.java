package unnamed;

/**
 * A composition local: a value that composables read from the providers around them
 * ({@code consume}) instead of taking it as a parameter. Where nothing provides it, its default
 * comes from the factory it was made with (a function of no arguments), computed once.
 * {@link ProvidableLocal} and {@link rn0} are its other names.
 */
public class LocalKey implements CompositionLocalKey {
    private final Object defaultFactory;
    private Object defaultValue = ComposerConstants.EMPTY;

    public LocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where no provider gives one. */
    public final synchronized Object defaultValue() {
        if (this.defaultValue == ComposerConstants.EMPTY) {
            this.defaultValue = ((kotlin.jvm.functions.Function0<?>) this.defaultFactory).invoke();
        }
        return this.defaultValue;
    }

    /** Provides {@code value} for this local to the content of a provider. */
    public final LocalProvidedValue provides(Object value) {
        return a(value);
    }

    /** Provides {@code value} unless an outer provider already gives one. */
    public final LocalProvidedValue providesDefault(Object value) {
        return new LocalProvidedValue(this, value, false);
    }

    /** {@link #provides} as the j21 files call it; kinds of locals give their values their way. */
    public LocalProvidedValue a(Object value) {
        return new LocalProvidedValue(this, value, true);
    }

    /** The holder for a newly provided value; the previous one is kept while it holds the same. */
    public final LocalValueHolder updatedHolder(ProvidedLocalValue value, LocalValueHolder previous) {
        StaticValueHolder holder = new StaticValueHolder(value.value);
        return holder.equals(previous) ? previous : holder;
    }
}
