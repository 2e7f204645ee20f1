package unnamed;

/** A seam between two picked blocks as the seam chip holds it; JoinedSeam is one (its key names the two blocks). */
public interface SeamItem {
}
