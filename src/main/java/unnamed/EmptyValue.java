package unnamed;

/** The type of the composer's empty marker ({@link EmptyMarker}) as a few composables ({@code EmptyValue empty = Sentinels.EMPTY}). */
public interface EmptyValue {
}
