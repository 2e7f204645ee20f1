package unnamed;

/** A pipe that values pass through: {@link UnwrappingPipe} wraps one. No member of it is called. */
public interface Pipe {
}
