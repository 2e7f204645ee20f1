package unnamed;

/** A modifier chain under the name some screens hold it in; every modifier is one (see ComposeModifier). */
public interface ElementModifier extends Modifier2 {
}
