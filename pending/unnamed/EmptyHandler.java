/*
 * A Listener implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyHandler implements Listener {
}
