/*
 * Suspendable update for one clock record: unless the record is flagged, it saves the record with
 * the current instant inside a database transaction, then asks the presenter to refresh, resets
 * the presenter's UI state and notifies it of the change. The step2 field records where to resume:
 * 0 is the start, 1 is after the save and 2 is after the refresh. The flagged field keeps the
 * record's flag so its value survives a suspension.
 */
package unnamed

import java.time.Instant

class ClockUpdateJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    val step: ClockRecord
    val store: ClockPresenter
    var flagged = false
    var step2: Byte = 0

    constructor(record: ClockRecord, presenter: ClockPresenter, continuation2: Continuation2?) : super(2, continuation2) {
        step = record
        store = presenter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2?
        return (create(p2 as Continuation2?, scope) as ClockUpdateJob).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        return ClockUpdateJob(step, store, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step2 = this.step2
        val unit: Any = Unit
        val presenter = store
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        run update@{
            val flagged: Boolean
            // On resume from step 1 the saved flag is restored and control falls through to the
            // refresh. Step 2 skips straight to the UI reset.
            if (step2 != 0.toByte()) {
                if (step2 != 1.toByte()) {
                    if (step2 == 2.toByte()) {
                        Results.throwOnFailure(result)
                        return@update
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                flagged = this.flagged
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val record = step
                flagged = record.flagged
                // A flagged record skips the save entirely and goes directly to the refresh.
                if (!flagged) {
                    val repository = presenter.repository
                    this.flagged = flagged
                    this.step2 = 1
                    val instant = Instant.now()
                    // Instant.now() is read just before the save, so the stored time is when this
                    // step ran, not when the job was created.
                    val saved = TransactionRunner.withTransaction(repository.database, ClockSaveBlock(repository, record, instant, null, 0), this)
                    // Only the suspension marker matters here. Any other value returned by the
                    // save is dropped.
                    if ((if (saved !== suspended) unit else saved) === suspended) {
                        return suspended
                    }
                }
            }
            this.flagged = flagged
            this.step2 = 2
            if (presenter.refresh(this) === suspended) {
                return suspended
            }
        }
        val uiState = presenter.uiState
        // Repeats compareAndSet until the copy replaces the exact value it was built from, so a
        // concurrent writer's change is not overwritten by a stale copy.
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, ClockUiState.copyDefault(value as ClockUiState?, null, null, null, null, 0, null, null, false, false, false, null, null, 7423))) {
                break
            }
        }
        presenter.onStateChanged()
        return unit
    }
}
