/*
 * Runs one of three coroutine bodies, chosen by a byte fixed at construction: a mutation that may
 * preempt a lower-priority one, a mutation registered through a cancelling mutex, or a device log
 * upload. Each constructor fills the fields for its bodies, and invoke dispatches on the byte. For
 * the mutation bodies, the CoroutineScope receiver supplies the Job. The fields' types depend on
 * the variant, so each body casts them back.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.ciji.R
import app.ciji.data.db.AppDatabase
import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BackgroundTaskCoroutine : suspend (Any?) -> Any? {
    /**
     * The three saved fields are set only by the log-upload constructor and stay null for
     * mutations.
     */
    private var savedFirst: Any? = null
    private var savedSecond: Any? = null
    private var savedThird: Any? = null
    /**
     * Only 0, 2 and 4 select a body; any other value makes invoke throw IllegalArgumentException.
     */
    private val variant: Byte
    private val captured0: Any?
    private val captured1: Any?
    private val captured2: Any?

    constructor(
        uploadHistory: UploadHistory,
        description: String,
        logSource: LogSource,
        logFile: File,
        statusMessage: SettableState<Any?>,
        uploading: SettableState<Any?>
    ) {
        this.variant = 4
        this.savedFirst = uploadHistory
        this.savedSecond = description
        this.savedThird = logSource
        this.captured0 = logFile
        this.captured1 = statusMessage
        this.captured2 = uploading
    }

    /**
     * The caller's variant must be 0 for a PriorityMutex or 2 for a CancellingMutex in mutex, or
     * the cast in the body fails.
     */
    constructor(
        priority: MutationPriority,
        mutex: Any?,
        block: suspend () -> Any?,
        variant: Byte
    ) {
        this.variant = variant
        this.captured1 = priority
        this.captured0 = mutex
        this.captured2 = block
    }

    // Each variant is an independent suspend block sharing this class.
    override suspend fun invoke(receiver: Any?): Any? {
        // Variants 1, 3 and 5 and the link-saving body, which nothing builds, stand in
        // BackgroundTaskCoroutineKinds.
        return when (variant.toInt()) {
            0 -> runPriorityMutation(receiver as CoroutineScope)
            2 -> runMutation(receiver as CoroutineScope)
            4 -> runLogUpload()
            else -> throw IllegalArgumentException("variant $variant")
        }
    }

    private suspend fun runPriorityMutation(scope: CoroutineScope): Any? {
        val mutex = captured0 as PriorityMutex
        // The scope's Job is stored so that a later mutation can cancel this one; a context
        // without a Job throws here.
        val mutation = PriorityMutation(captured1 as MutationPriority, scope.coroutineContext[Job]!!)
        // Replace the running mutation unless it has a higher priority.
        while (true) {
            val current = mutex.currentMutation.get()
            // The comparison is strict, so a mutation of equal priority also replaces the current
            // one.
            if (current != null && mutation.priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another mutation was swapped in since the read, the compare fails and the loop
            // re-reads and compares again.
            if (mutex.currentMutation.compareAndSet(current, mutation)) {
                // Cancelling the previous job makes it leave the lock, so that withLock below can
                // proceed.
                current?.job?.cancel(null)
                break
            }
        }
        return mutex.mutex.withLock {
            try {
                (captured2 as suspend () -> Any?)()
            } finally {
                // The slot is cleared only if it still holds this mutation, so a newer registrant
                // is left in place.
                mutex.currentMutation.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutex = captured0 as CancellingMutex
        val mutation = CancellingMutation(captured1 as MutationPriority, scope.coroutineContext[Job]!!)
        // Registration happens before waiting on the lock, the same order as the priority body.
        mutex.startMutation(mutation)
        return mutex.mutex.withLock {
            try {
                (captured2 as suspend () -> Any?)()
            } finally {
                mutex.currentMutation.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runLogUpload(): Any? {
        val statusMessage = captured1 as SettableState<Any?>
        val history = savedFirst as UploadHistory
        // first() suspends until the history emits, then takes only that one timestamp.
        val lastUpload = history.lastUpload.first()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val normalizedManufacturer = manufacturer.sanitizeDeviceName()
        val normalizedModel = model.sanitizeDeviceName()
        // With sanitized manufacturer "acme" and model "acmex1" the name is "acmex1"; with model
        // "x1" it is "acme-x1". If both are empty it is "Android", and it is cut to 40 characters.
        val deviceName = when {
            normalizedModel.isEmpty() -> normalizedManufacturer
            normalizedManufacturer.isEmpty() -> normalizedModel
            normalizedModel.startsWith(normalizedManufacturer, ignoreCase = true) -> normalizedModel
            else -> "$normalizedManufacturer-$normalizedModel"
        }.ifEmpty { "Android" }.take(40)
        // The upload block runs on the IO dispatcher, and this coroutine suspends until it returns
        // a result.
        val result: UploadResult = withContext(
            Dispatchers.IO,
            LogUploadTask(
                savedSecond as String,
                deviceName,
                lastUpload,
                savedThird as LogSource,
                captured0 as File,
                null,
                2
            )
        )
        val uploading = captured2 as SettableState<Any?>
        val error = result.error
        // On failure the stored timestamp is kept, so the next upload is given the same previous
        // time.
        if (error != null) {
            statusMessage.value = StatusMessage(error, R.string.settings_log_upload_failed)
            uploading.value = false
            return Unit
        }
        // The time is recorded only after a successful upload, before the success message is
        // shown.
        history.setLastUpload(Instant.now())
        statusMessage.value = StatusMessage(result.reference, R.string.settings_log_uploaded)
        uploading.value = false
        return Unit
    }

}
