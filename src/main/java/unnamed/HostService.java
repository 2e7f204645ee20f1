package unnamed;

/**
 * What the host hands the word detail's quick-action card through Locals.HOST_SERVICE. Nothing
 * provides one and the card's rows need nothing from it: each action runs with the Context.
 */
public interface HostService {
}
