package unnamed;

/**
 * A live connection of a {@link ServiceOwner}'s service: while the owner's reference holds one,
 * ServiceController.update binds the service again.
 */
public interface ServiceConnection {
}
