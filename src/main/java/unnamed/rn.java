package unnamed;

/** The type of the composer's empty marker ({@link EmptyMarker}) as the p71 files ({@code rn empty = b60.a}). */
public interface rn {
}
