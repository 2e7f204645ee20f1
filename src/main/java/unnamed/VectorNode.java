package unnamed;

/** A node of a vector image's spec: a group (VectorGroupSpec) or a path (VectorPath). */
public abstract class VectorNode {
}
