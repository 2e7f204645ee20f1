package unnamed;

/**
 * The base of the list nodes ({@link ByteFlags} carries a flags byte on it). No member of it is
 * called by the files in the build.
 */
public class NodeBase {
}
