/*
 * Wraps the given provider, word, instant and variant into an InstantTask, with null in the fourth
 * slot, and hands it to the dispatcher to start immediately.
 */
package unnamed

import java.time.Instant

object InstantRequestTask {
    suspend operator fun invoke(
        pipeline: DatabaseProvider,
        query: ActionDispatcher,
        success: Instant?,
        input: ReviewWord,
        variant: Byte,
    ) {
        query.execute(
            StartMode.IMMEDIATE,
            InstantTask(
                pipeline,
                input,
                success,
                null,
                variant,
            ),
        )
    }
}
