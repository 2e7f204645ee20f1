package unnamed;

/**
 * One of the function types a composable lambda ({@link RestartableLambda}) stands for. Nothing
 * calls a composable lambda through it, so it declares no method.
 */
public interface TrackedFunction {
}
