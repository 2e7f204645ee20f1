package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

/**
 * The job a coroutine context holds, as the program's context element under its short names
 * ([o90] and the job twin [CoroutineJob]): what a context view answers for the key [KEY] (ni.X), so that
 * Java code can register on the running job (CoroutineJob.u) as on any kotlinx Job.
 */
class ContextJob(private val job: Job) : Job by job, CoroutineJob, o90 {
    override val key: p90 get() = KEY

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key === KEY) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key === KEY) EmptyCoroutineContext else this

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun plus(context: CoroutineContext): CoroutineContext = super<o90>.plus(context)

    companion object {
        /** The key under which a context view finds its job as a [ContextJob] (ni.X). */
        @JvmField
        val KEY: p90 = ni.X

        /** The job of the context as a [ContextJob], or null when it has none. */
        @JvmStatic
        fun of(context: CoroutineContext): ContextJob? = context[Job]?.let { it as? ContextJob ?: ContextJob(it) }
    }
}
