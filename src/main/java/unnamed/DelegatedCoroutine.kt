package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The variant is never read, and the scope passed to invoke is unused.
 */
class DelegatedCoroutine(private val delegate: DensityDelegate, private val variant: Byte) {

    // Every variant runs the same body.
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.execute()
    }
}
