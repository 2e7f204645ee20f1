package unnamed;

/** A node step run on every pass, under the name some screens hold it in; see NodeSetter. */
public interface UpdateBlock extends NodeSetter {
}
