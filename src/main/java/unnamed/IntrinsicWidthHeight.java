package unnamed;

/** Which dimension an intrinsic size query asks for. */
public enum IntrinsicWidthHeight {
    Width,
    Height
}
