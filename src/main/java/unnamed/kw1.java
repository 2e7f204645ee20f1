package unnamed;

/** The empty modifier chain as the j21 files name it (a); see IdentityModifier. */
public interface kw1 extends nw1 {
    IdentityModifier a = IdentityModifier.INSTANCE;
}
