/*
 * Declares a final class with no members that implements MarkerInterface.
 */
package unnamed;

public final class EmptyMarker3 implements MarkerInterface {}
