package unnamed;

/**
 * A function of two arguments, as a restart block implements it: called with the composer and the
 * changed flags when its composable runs again. (Dispatcher2 kind 8 casts a one-argument predicate
 * to this name: another role, left to its owner.)
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
