/*
 * Writes a named payload with its MIME type through the stats store by wrapping a SyncWriteAction
 * in withAuthRetry, and returns whatever that call returns.
 */
package unnamed

import kotlin.coroutines.Continuation

suspend fun writeBytes(storage: AppComponents, name: String, mimeType: String, payload: ByteArray): Any? =
    storage.statsStore.let { store ->
        store.withAuthRetry(
            SyncWriteAction(
                store,
                payload,
                name,
                mimeType,
                null as Continuation<Any?>?,
                10.toByte(),
            ),
        )
    }

/**
 * The string variant passes the payload after the name and MIME type, while the byte variant
 * passes it first.
 */
suspend fun writeString(storage: AppComponents, name: String, mimeType: String, payload: String): Any? =
    storage.statsStore.let { store ->
        store.withAuthRetry(
            SyncWriteAction(
                store,
                name,
                mimeType,
                payload,
                null as Continuation<Any?>?,
                9.toByte(),
            ),
        )
    }
