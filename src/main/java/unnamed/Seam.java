package unnamed;

/** The place between two recognised blocks of a photo, as a joined seam names it (SeamKey is one). */
public interface Seam {
}
