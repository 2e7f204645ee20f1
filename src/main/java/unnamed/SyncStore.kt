package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The sync journal (files/sync/journal.jsonl): one JSON line per event of the sync service
 * ({"at": ms, "kind": ..., and the event's fields}), which diagnostics reports carry and the Sync
 * screen reads its last check from.
 */
class SyncStore(@JvmField val file: File) {
    private val lock = Any()

    /**
     * Appends an event. [fields] is only called here: a map or JSON object adds its entries, any
     * other value is kept as "message".
     */
    fun record(kind: String, fields: () -> Any?) {
        val entry = LinkedHashMap<String, JsonElement>()
        entry["at"] = JsonPrimitive(System.currentTimeMillis())
        entry["kind"] = JsonPrimitive(kind)
        when (val value = fields()) {
            null -> {}
            is Map<*, *> -> value.forEach { (k, v) -> entry[k.toString()] = toJson(v) }
            else -> entry["message"] = toJson(value)
        }
        val line = JsonObject(entry).toString()
        synchronized(lock) {
            try {
                file.parentFile?.mkdirs()
                file.appendText(line + "\n")
            } catch (e: Exception) {
                // The journal only helps diagnostics; a full disk must not stop a sync.
                Logger.logError("[sync] journal not written: ${e.javaClass.simpleName}", null)
            }
        }
    }

    /** Every event, oldest first; unreadable lines are left out. */
    fun entries(): List<JsonObject> = synchronized(lock) {
        if (!file.isFile) return emptyList()
        file.readLines().mapNotNull { line ->
            runCatching { Json.parseToJsonElement(line) as? JsonObject }.getOrNull()
        }
    }

    companion object {
        /** A value as JSON: JSON stays, numbers, booleans and text become primitives, maps and lists nest. */
        @JvmStatic
        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
            is Iterable<*> -> JsonArray(value.map { toJson(it) })
            is SyncReport -> JsonObject(
                mapOf(
                    "pushed" to JsonPrimitive(value.pushed),
                    "merged" to JsonPrimitive(value.merged),
                    "turnedDown" to JsonPrimitive(value.turnedDown),
                    "applied" to JsonPrimitive(value.applied),
                    "failures" to toJson(value.failures),
                    "pushOnly" to JsonPrimitive(value.pushOnly),
                    "left" to JsonPrimitive(value.left),
                )
            )
            else -> JsonPrimitive(value.toString())
        }
    }
}
