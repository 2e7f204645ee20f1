package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** The sync service under the name the Kotlin files around the change listener give it. */
typealias SyncClient = SyncManager2

/**
 * The sign-in calls of the sync service, as the sign-in screen holds it (SignInSendCodeAction,
 * SyncTask): ask for a code, sign in with it, and run a request with its failure journaled.
 */
interface SyncService {
    suspend fun sendCode(email: String)

    suspend fun <T> runRequest(label: String, block: suspend () -> T): T

    suspend fun signIn(email: String, code: String): SignInResult
}

/** The sync service's clock in ms; the Java files read it as now(). */
interface SyncClock : () -> Long {
    fun now(): Any = invoke()
}

/** Where the change listener asks for a sync when the server tells of a change. */
interface PushBridge {
    fun requestSync()
}

/**
 * The server's tuning of the sync timing (a pulled page's "tuning", kept as the syncTuning
 * setting) as a [SyncConfig]: each known field within its range, the rest left unset.
 */
object SyncTuning {
    private val RANGES = linkedMapOf(
        "writeDelayMs" to 500L..30_000L,
        "writeGapMs" to 1_000L..60_000L,
        "toldGapMs" to 1_000L..60_000L,
        "minGapMs" to 5_000L..300_000L,
        "periodMs" to 60_000L..3_600_000L,
    )

    @JvmStatic
    fun decode(json: JsonObject?): SyncConfig {
        if (json == null) return SyncConfig.EMPTY
        fun number(key: String): Long? =
            (json[key] as? JsonPrimitive)?.longOrNull?.coerceIn(RANGES.getValue(key))
        return SyncConfig(
            number("writeDelayMs"),
            number("writeGapMs"),
            number("toldGapMs"),
            number("minGapMs"),
            number("periodMs"),
            (json["listen"] as? JsonPrimitive)?.booleanOrNull,
        )
    }

    /** The set fields as JSON text, or null when none is set. */
    @JvmStatic
    fun encode(config: SyncConfig): String? {
        val json = buildJsonObject {
            config.writeDelayMs?.let { put("writeDelayMs", it) }
            config.writeGapMs?.let { put("writeGapMs", it) }
            config.toldGapMs?.let { put("toldGapMs", it) }
            config.minGapMs?.let { put("minGapMs", it) }
            config.periodMs?.let { put("periodMs", it) }
            config.listen?.let { put("listen", it) }
        }
        return if (json.isEmpty()) null else json.toString()
    }
}
