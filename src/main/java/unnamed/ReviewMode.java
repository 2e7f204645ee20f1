package unnamed;

/**
 * Which words a review session goes through: the day's plan (Daily), or a list the user picked
 * (Focus), which is kept on screen only and saves no position.
 */
public enum ReviewMode {
    Daily,
    Focus
}
