package unnamed;

/**
 * What a composable lambda ({@link RestartableLambda}) is to the code that runs it: content that is
 * invoked with a composer and changed flags ({@link ComposableContent}).
 */
public interface ComposableInvoker extends ComposableContent {
}
