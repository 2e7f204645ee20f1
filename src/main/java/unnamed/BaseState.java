/*
 * An abstract subtype of AbstractState that declares no members of its own.
 */
package unnamed;

public abstract class BaseState extends AbstractState {
}
