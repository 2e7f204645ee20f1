/*
 * Two constants naming a start edge and an end edge.
 */
package unnamed;

public enum SwipeEdge {
    Start,
    End;
}
