/*
 * Holds the arguments for a scroll-to-value job and runs it through CoroutineUtils.runScoped;
 * accept ignores its argument, runs a fresh copy built from the same values, and returns Unit.
 */
package unnamed

class ScopedRunner(
    private val initialValue: Any,
    private val targetValue: Any,
    private val scrollTarget: ScrollTarget,
    private val transitionState: TransitionState,
    private val offset: Float
) : ValueConsumer {

    override suspend fun accept(completion: Any?): Any? {
        ScopedRunner(initialValue, targetValue, scrollTarget, transitionState, offset).run()
        return Unit
    }

    suspend fun run() {
        val job = ScrollToValueJob(initialValue, targetValue, scrollTarget, transitionState, offset, null)
        CoroutineUtils.runScoped(this, job)
    }

}
