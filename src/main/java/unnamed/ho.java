package unnamed;

/** The type of the composer's empty marker ({@link EmptyMarker}) as the j21 files ({@code ho empty = n50.a}). */
public interface ho {
}
