package unnamed;

/**
 * The scheduler that runs a lazy layout's prefetch work between frames (Dispatcher2 kind 6 hands
 * it to the prefetch handle, {@link Binding2}); the view's prefetch runner is one. Effect bodies
 * in DispatchLambda take their effect scope under this name too.
 */
public interface Scope {
}
