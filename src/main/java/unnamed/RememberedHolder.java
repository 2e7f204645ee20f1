package unnamed;

/**
 * The source of a clickable's interactions (presses) that a composable remembers when it gives its
 * own; the stand-in clickable reports none, so it only marks the clickable as the composable's.
 */
public class RememberedHolder {
}
