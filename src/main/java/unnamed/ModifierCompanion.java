package unnamed;

/**
 * The empty modifier under the name some screens start their chains from (Modifier's companion);
 * IdentityModifier implements this, and INSTANCE is IdentityModifier.INSTANCE.
 */
public interface ModifierCompanion extends ComposeModifier {
    IdentityModifier INSTANCE = IdentityModifier.INSTANCE;
}
