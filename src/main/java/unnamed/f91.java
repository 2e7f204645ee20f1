package unnamed;

/** A node factory as the j21 files hold it; see NodeConstructor. */
public interface f91 {
}
