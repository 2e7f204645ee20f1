package unnamed;

/** A modifier chain as the word detail's cards hold their tagged rows (every {@link ComposeModifier} is one). */
public interface TaggedModifier extends Modifier2 {
}
