package unnamed;

/**
 * A top app bar's scroll behaviour: how far the bar is pushed up by the content scrolling under
 * it. The host view passes no nested scrolling on, so the offset stays 0 and the bar stays shown.
 */
public final class ScrollBehavior {
    /** How far up the bar is pushed, in pixels (0: fully shown). */
    public float heightOffset;
}
