package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the premium status holder's flow (RepositoryHolder, kind 5): emits the premium
 * entitlement as the billing stand-in reports it. The settings store and the holder are the
 * captures the holder hands in.
 */
class IterableDecoder(
    private val entry: SettingEntry,
    private val holder: RepositoryHolder,
    private val kind: Byte
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(PremiumBilling.paid)
    }
}
