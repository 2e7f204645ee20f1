package unnamed;

/**
 * What VisionContent recognises and keys its recognition effect by (the add-word screen passes
 * the photo's analysis); the recognition effect reads the photo from it.
 */
public interface ScanTarget {
}
