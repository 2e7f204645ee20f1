package unnamed;

/** Which dimension an intrinsic size query asks for. */
public enum zc1 {
    Width,
    Height
}
