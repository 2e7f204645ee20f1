/*
 * A HandleType with no members of its own, so all of its behavior comes from HandleType.
 */
package unnamed;

public final class NoOpHandle implements HandleType {}
