package unnamed;

/** Which intrinsic size a query asks for: the smallest or the largest that makes sense. */
public enum IntrinsicMinMax {
    Min,
    Max
}
