/*
 * Declares three traversal outcomes; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
