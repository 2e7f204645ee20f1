package unnamed;

/** Which intrinsic size a query asks for: the smallest or the largest that makes sense. */
public enum vc1 {
    Min,
    Max
}
