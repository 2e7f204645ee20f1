package unnamed;

/**
 * How urgent a mutation of shared state is (Compose's MutatePriority): a mutation of equal or
 * higher priority cancels the one running, a lower one gives way.
 */
public enum DispatcherType {
    Default,
    UserInput,
    PreventUserInput
}
