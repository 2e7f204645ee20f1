package unnamed;

/**
 * A remembered composable lambda under the name the quick-action editor holds it by (its title bar
 * trailing content). {@link ComposableLambdaHolder} is one.
 */
public interface ComposableLambdaRef extends Function2<Object, Object, Object> {
}
