package unnamed;

/**
 * A continuation of the program's state machines under the name some of them take their completion
 * by: a Kotlin continuation. Continuation2 (the base of the program's state machines, which also
 * wraps foreign continuations in Continuation2.of) implements it.
 */
public interface CoroutineContinuation extends kotlin.coroutines.Continuation<Object> {
}
