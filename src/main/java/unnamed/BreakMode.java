package unnamed;

/** How the picked text breaks at a seam, as a joined seam names it (SeamType is one). */
public interface BreakMode {
}
