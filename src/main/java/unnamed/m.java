package unnamed;

/** The rulers block of a measure result (LayoutResult.e), a one-argument function under its short name. */
public interface m extends t61 {
}
