package unnamed;

/**
 * Turns a picked or photographed file into the add-word screen's source entry (keeping the image
 * where the app keeps its images). The screen that builds AddWordViewModel hands it in; null
 * means the file is not taken.
 */
public interface ImageHandler {
    KeyValueEntry save(String path);
}
