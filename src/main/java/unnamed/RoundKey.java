package unnamed;

/** The key of a round that a {@link RoundEnded} holds. No member of it is called. */
public interface RoundKey {
}
