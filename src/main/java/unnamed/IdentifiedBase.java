/*
 * Passes both constructors straight to IdentifiedParent and adds no state.
 */
package unnamed;

public class IdentifiedBase extends IdentifiedParent {
    public IdentifiedBase() {
    }

    public IdentifiedBase(InsetsHolder parent) {
        super(parent);
    }
}
