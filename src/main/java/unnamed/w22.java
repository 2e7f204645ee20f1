package unnamed;

/** The empty modifier chain as the p71 files name it (a); see IdentityModifier. */
public interface w22 extends nw1 {
    IdentityModifier a = IdentityModifier.INSTANCE;
}
