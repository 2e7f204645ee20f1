package unnamed;

/** A fill modifier under the name some screens hold it in; see FillElement. */
public abstract class FillModifier extends ModifierNodeElement {
}
