package unnamed;

/**
 * A continuation under the program's name, extending Kotlin's kotlin.coroutines.Continuation. The
 * program's Java files name Kotlin's Continuation itself (by import), so that Kotlin code can call
 * their suspend lambdas with its own continuations; this interface remains for code written
 * against it, and every program state machine ({@link Continuation2}) is one.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
