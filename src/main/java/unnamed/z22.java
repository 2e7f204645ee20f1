package unnamed;

/** A modifier chain as the p71 files hold it; every modifier class is one (through ComposeModifier). */
public interface z22 extends Modifier2 {
}
