/*
 * Continuation that waits on a job and, when cancelled, reports the most specific cause the job's
 * state offers, falling back to the parent's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends CancellableTask {
   public final JobHandle2 job;

   public AwaitContinuation(CoroutineContinuation delegate, JobHandle2 job) {
      super(1, delegate);
      this.job = job;
   }

   @Override
   public final String nameString() {
      return "AwaitContinuation";
   }

   @Override
   public final Throwable continuationCancellationCause(JobHandle2 parent) {
      Object state = this.job.state();
      Throwable cause;
      // A finishing state with a null root cause falls through to the checks below.
      if (state instanceof FinishingState) {
         cause = ((FinishingState)state).rootCause();
         if (cause != null) {
            return cause;
         }
      }

      if (state instanceof CompletedFailure) {
         cause = ((CompletedFailure)state).cause;
      } else {
         cause = parent.cancellationException();
      }

      return cause;
   }
}
