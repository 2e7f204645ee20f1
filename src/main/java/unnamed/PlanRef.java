package unnamed;

/**
 * The mutable object slot shared between a function and the blocks it builds (Kotlin's
 * Ref.ObjectRef, {@link CandidateHolder}) under the name that ContextRepository.editContext's
 * frame (TimedCacheContinuation), GestureInputHandler and DispatchLambda give it.
 */
public final class PlanRef extends CandidateHolder {
}
