package unnamed;

/**
 * The components hub under the name the screens' content and the later factories take it by
 * ({@link AppComponents} is the one there is).
 */
public interface AppContainer {
}
