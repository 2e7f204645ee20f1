package unnamed;

/**
 * The receiver scope that a {@link ScreenBlock} of kind 15 or above is handed with the composer;
 * the block only checks that it is there before it shows the empty chooser card.
 */
public interface ScreenBinder {
}
