package unnamed;

/** The state of a round: {@link RoundEnded} is one. No member of it is called. */
public interface RoundState {
}
