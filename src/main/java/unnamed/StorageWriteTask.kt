package unnamed

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The hub's authenticated call for the explain client (AppDataSource case 12, kind 1): sends the
 * client's request (a JSON body) to POST /v1/explain with the session's bearer, renewed as
 * [SyncManager2.withAuthRetry] does, and answers the server's "explanation" (null when it has
 * none). The writers in StorageWriteCoroutine.kt go the same way. The continuation is that of the
 * compiled lambda and is not used.
 */
class StorageWriteCoroutine(
    private val app: AppComponents,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? {
        val session = app.getStatsStore()
        val answer = session.withAuthRetry { token -> session.authApi.call("POST", "/v1/explain", token, request as JsonElement) }
        val explanation = Json.parseToJsonElement(answer.text()).jsonObject["explanation"] as? JsonPrimitive
        return explanation?.takeIf { it.isString }?.content
    }
}
