package unnamed;

/**
 * A continuation under the name the text drag handler takes it by: a Kotlin continuation, as every
 * state machine of the program ({@link Continuation2}) is.
 */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
