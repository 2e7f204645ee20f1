package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation (Kotlin's kotlin.coroutines.Continuation) under another name. */
public interface ResumeTarget extends Continuation<Object> {
}
