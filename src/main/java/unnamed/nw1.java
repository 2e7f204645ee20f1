package unnamed;

/**
 * A modifier chain as the j21 files hold it; every modifier class is one (through
 * ComposeModifier). d is then under the name those files call it.
 */
public interface nw1 extends Modifier2 {
    default ComposeModifier d(Modifier2 other) {
        return then(other);
    }
}
