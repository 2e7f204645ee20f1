package unnamed;

/** What runs once a view is about to draw (see OneShotDrawListener). */
public interface DrawCallback {
    void run();
}
