package unnamed;

/** The scope handed to intrinsic size queries of a measure policy. */
public interface IntrinsicScope extends SizingScope {
}
