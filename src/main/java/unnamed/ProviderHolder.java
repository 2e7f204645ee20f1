package unnamed;

/**
 * A mutable state that can also return its ProviderValue.
 */
public interface ProviderHolder extends MutableState {
    ProviderValue getProvider();
}
