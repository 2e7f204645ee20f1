/*
 * StateBase subclass that holds one mutable StateData in a public field.
 */
package unnamed;

public final class StateHolder extends StateBase {
    public StateData state;
}
