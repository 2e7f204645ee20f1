package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The backend client: each call the app makes to its server, on one path each (the table in
 * stubs/java/stubs/ReplacementServer.java gives every path with the server's answer), sent
 * through HttpRequestTask. A call without a base URL goes to the sync service's server URL, which
 * HttpRequestTask reads through the ValueProducer in [target].
 *
 * The first commit gives this name to two more small helpers of the same shape (a target and a
 * kind), kept here with their members: WordApiClient(context) is ServerUrlRepository's
 * SharedPreferences ([putPreference]), and ImeVisibilityController extends the keyboard calls
 * over the View in [target] ([requestFocusInput], [hideKeyboard]).
 */
open class WordApiClient(@JvmField val target: Any?, @JvmField val kind: Byte) {

    constructor(context: Context) : this(
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE),
        KIND_PREFERENCES,
    )

    // ---- ServerUrlRepository's preferences

    /** Stores the value under the key, or removes the key for null. */
    fun putPreference(key: String, value: String?) {
        val editor = (target as SharedPreferences).edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }

    // ---- the keyboard over a View

    /** Focuses the text editor of the view (or the focused one in its window) and shows the keyboard. */
    open fun requestFocusInput() {
        val view = target as? View ?: return
        val editor = if (view.onCheckIsTextEditor()) view.also { it.requestFocus() } else view.rootView.findFocus()
        val shown = editor ?: view.rootView.findViewById(android.R.id.content) ?: return
        // The keyboard only opens for a view in the focused window, after it has been laid out.
        if (shown.hasWindowFocus()) {
            shown.post { inputMethods(shown).showSoftInput(shown, 0) }
        }
    }

    open fun hideKeyboard() {
        val view = target as? View ?: return
        inputMethods(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethods(view: View): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // ---- HTTP

    /**
     * One call on the IO dispatcher. A JSON body is sent as application/json, a raw one with its
     * content type; a long poll lets the call's cancellation close the connection.
     */
    suspend fun call(
        method: String,
        path: String,
        token: String?,
        json: JsonElement? = null,
        raw: ByteArray? = null,
        contentType: String? = null,
        baseUrl: String? = null,
        readTimeout: Int = READ_TIMEOUT_MS,
        accept: String = "application/json",
        longPoll: Boolean = false,
        reader: ValueConsumer? = null,
    ): ApiResponse = withContext(Dispatchers.IO) {
        val headers = LinkedHashMap<String, String>()
        val type = if (json != null) "application/json" else contentType
        if (type != null) headers["Content-Type"] = type
        val body = json?.toString()?.toByteArray(Charsets.UTF_8) ?: raw
        val task = HttpRequestTask(baseUrl, this@WordApiClient, path, longPoll, reader, readTimeout, method, accept,
            token, headers, null, body, null)
        task.invoke(CoroutineScopeImpl.of(this), null) as ApiResponse
    }

    // ---- account

    suspend fun sendCode(email: String) {
        call("POST", "/v1/auth/code", null, buildJsonObject { put("email", email) })
    }

    suspend fun signIn(email: String, code: String): SignInGrant {
        val answer = call("POST", "/v1/auth/sign-in", null, buildJsonObject {
            put("email", email)
            put("code", code)
        }).json()
        val tokens = answer.obj("tokens")
        return SignInGrant(
            accountId = answer.text("accountId"),
            email = answer.text("email"),
            userId = answer.text("userId"),
            displayName = answer.string("displayName"),
            serverUrl = answer.string("serverUrl"),
            tokens = AuthTokens(tokens.text("token"), tokens.text("refreshToken"), tokens.number("expiresIn")),
        )
    }

    suspend fun refreshToken(refreshToken: String, deviceId: String): TokenRefresh {
        val answer = call("POST", "/v1/auth/refresh", null, buildJsonObject {
            put("refreshToken", refreshToken)
            put("deviceId", deviceId)
        }).json()
        return TokenRefresh(answer.text("accessToken"), answer.text("refreshToken"), answer.number("expiresIn"))
    }

    /** Ends this device's session on the server. */
    suspend fun signOut(token: String, email: String?) {
        call("POST", "/v1/auth/sign-out", token, buildJsonObject { put("email", email) })
    }

    /** Ends a session on the server at [serverUrl] (the session's own server when given). */
    suspend fun logout(token: String, serverUrl: String?) {
        call("POST", "/v1/auth/sign-out", token, JsonObject(emptyMap()), baseUrl = serverUrl)
    }

    // ---- sync

    /**
     * The account's changes after [since], at most [limit] (a non-positive limit takes the
     * server's page size), of the named collections or of all.
     */
    suspend fun pullChanges(token: String, since: Long, limit: Short, collections: List<*>?): SyncPage {
        val answer = pullRaw(token, since, limit, collections)
        val changes = ArrayList<SyncRecord>()
        for (element in answer["changes"] as? JsonArray ?: JsonArray(emptyList())) {
            val change = element.jsonObject
            changes.add(SyncRecord(change.text("collection"), change.text("id"), change.number("seq"),
                programObject(change["data"] as? JsonObject ?: JsonObject(emptyMap()))))
        }
        val tuning = answer["tuning"] as? JsonObject
        return SyncPage(changes, answer.number("cursor"), (answer["more"] as? JsonPrimitive)?.content == "true",
            tuning?.let { RecordMap(programObject(it)) })
    }

    /**
     * The pull answer as the server sends it: each change with its updatedAt and deleted flag
     * besides what [pullChanges] reads (SyncEngine applies them).
     */
    suspend fun pullRaw(token: String, since: Long, limit: Short, collections: List<*>?): JsonObject =
        call("POST", "/v1/sync/pull", token, buildJsonObject {
            put("since", since)
            put("limit", limit.toInt())
            if (collections != null) {
                putJsonArray("collections") { collections.forEach { add(JsonPrimitive(it?.toString())) } }
            }
        }).json()

    suspend fun fetchPage(token: String, since: Long, limit: Short, filters: List<*>?): SyncPage =
        pullChanges(token, since, limit, filters)

    suspend fun refreshSnapshot(since: Long, limit: Int, token: String): SyncPage =
        pullChanges(token, since, limit.toShort(), null)

    /**
     * Sends changed records ({collection, id, updatedAt last seen, deleted, data, parents?});
     * the answers come in the same order.
     */
    suspend fun push(token: String, records: List<JsonObject>, pushOnly: Boolean, auto: String?): List<RemoteRecord> {
        val answer = call("POST", "/v1/sync/push", token, buildJsonObject {
            put("records", JsonArray(records))
            // Like SyncManager2.addSyncParams: the flags are left out rather than sent false or null.
            if (pushOnly) put("pushOnly", true)
            if (auto != null) put("auto", auto)
        }).json()
        return (answer["results"] as? JsonArray ?: JsonArray(emptyList())).map { element ->
            val result = element.jsonObject
            RemoteRecord(
                status = result.text("status"),
                reason = result.string("reason"),
                messages = (result["messages"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList(),
                payload = result["payload"] as? JsonObject,
                updatedAt = (result["updatedAt"] as? JsonPrimitive)?.longOrNull,
                related = (result["related"] as? JsonArray)?.map {
                    val related = it.jsonObject
                    RelatedRecord(related.text("collection"), related.text("id"), related.number("updatedAt"),
                        related.obj("payload"))
                } ?: emptyList(),
            )
        }
    }

    /** Waits on the server until the account's change number passes [since] (or a while has gone). */
    suspend fun listen(token: String, since: Long?): ChangeResult {
        val query = if (since != null) "?since=$since" else ""
        val answer = call("GET", "/v1/sync/listen$query", token, readTimeout = LISTEN_TIMEOUT_MS, longPoll = true).json()
        return ChangeResult((answer["changed"] as? JsonPrimitive)?.content == "true", answer.number("version"))
    }

    suspend fun fetchDigest(serverUrl: String?, token: String): ServerSnapshot {
        val answer = call("GET", "/v1/sync/digest", token, baseUrl = serverUrl).json()
        val digests = LinkedHashMap<String, CountDigest>()
        for ((type, group) in answer["groups"] as? JsonObject ?: JsonObject(emptyMap())) {
            val digest = group.jsonObject
            digests[type] = CountDigest(digest.text("digest"), digest.number("count").toInt())
        }
        return ServerSnapshot(answer.number("seq"), digests)
    }

    suspend fun checkSync(token: String): ServerSnapshot = fetchDigest(null, token)

    /** Whether the server still takes this session, with the device's cursor. */
    suspend fun verify(token: String, cursor: Number): Boolean {
        val answer = call("POST", "/v1/sync/verify", token, buildJsonObject { put("cursor", cursor) }).json()
        return (answer["signedIn"] as? JsonPrimitive)?.content == "true"
    }

    // ---- reports, logs, files

    /** Sends a diagnostics report (also crash and feedback reports); answers its id. */
    suspend fun uploadReport(token: String?, report: JsonObject?): String =
        call("POST", "/v1/reports", token, report ?: JsonObject(emptyMap())).json().text("id")

    /** Sends a raw-deflated log under the device's name; answers the server's reference. */
    suspend fun uploadLog(token: String?, bytes: ByteArray, name: String): String =
        call("POST", "/v1/logs?name=" + encode(name), token, raw = bytes, contentType = "application/octet-stream",
            readTimeout = UPLOAD_TIMEOUT_MS).json().text("name")

    suspend fun uploadFile(token: String, name: String, mimeType: String, bytes: ByteArray): String =
        call("POST", "/v1/uploads?name=" + encode(name), token, raw = bytes, contentType = mimeType,
            readTimeout = UPLOAD_TIMEOUT_MS).json().text("name")

    // ---- recognition and speech

    /** The text blocks of a photo, with boxes in fractions of its size. */
    suspend fun recognize(token: String, image: ByteArray, contentType: String, mode: Any?): VisionResponse {
        val answer = call("POST", "/v1/vision/recognize?mode=" + encode(mode?.toString() ?: ""), token, raw = image,
            contentType = contentType, readTimeout = UPLOAD_TIMEOUT_MS).json()
        val blocks = (answer["blocks"] as? JsonArray ?: JsonArray(emptyList())).map { element ->
            val block = element.jsonObject
            val box = block["box"] as? JsonObject
            VisionBlock(
                id = block.text("id"),
                text = block.string("text") ?: "",
                box = box?.let { VisionBox(it.fraction("left"), it.fraction("top"), it.fraction("right"), it.fraction("bottom")) },
                confidence = (block["confidence"] as? JsonPrimitive)?.floatOrNull,
            )
        }
        return VisionResponse(answer.string("provider") ?: "", blocks)
    }

    /** Paragraph audio (MP3) in the natural voice when [premium] asks for it, else the standard one. */
    suspend fun synthesizeSpeech(token: String, text: String, premium: Boolean): SpeechAnswer {
        val answer = call("POST", "/v1/speech", token, buildJsonObject {
            put("text", text)
            put("voice", if (premium) "natural" else "standard")
        }, readTimeout = UPLOAD_TIMEOUT_MS, accept = "audio/mpeg")
        return SpeechAnswer(answer.header("x-speech-voice"), answer.body, answer.header("x-speech-fallback"),
            answer.header("x-speech-reset-at")?.toLongOrNull())
    }

    suspend fun fetchSpeechUsage(token: String): SpeechUsage {
        val answer = call("GET", "/v1/speech/usage", token).json()
        return SpeechUsage(answer.text("voice"), answer.number("used").toInt(), answer.number("limit").toInt(),
            answer.number("resetAt"))
    }

    // ---- files by path (fonts, their licences, the font catalogue)

    suspend fun fetchText(path: String, baseUrl: String? = null): String =
        call("GET", path, null, baseUrl = baseUrl, accept = "*/*").text()

    /** Writes the file at [path] to [file], telling [progress] the bytes received so far. */
    suspend fun download(path: String, file: File, size: Long, baseUrl: String? = null, progress: (Long) -> Unit) {
        call("GET", path, null, baseUrl = baseUrl, accept = "*/*", readTimeout = UPLOAD_TIMEOUT_MS, reader = ValueConsumer { stream ->
            FileOutputStream(file).use { out ->
                val buffer = ByteArray(65536)
                var received = 0L
                while (true) {
                    val read = (stream as InputStream).read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    received += read
                    progress(received)
                    // More than the list's size is already wrong; the caller's size check says so.
                    if (received > size) break
                }
            }
            null
        })
    }

    private fun ApiResponse.json(): JsonObject = Json.parseToJsonElement(text()).jsonObject

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.text(key: String): String =
        string(key) ?: throw IllegalStateException("the server's answer has no $key")

    private fun JsonObject.number(key: String): Long =
        (this[key] as? JsonPrimitive)?.longOrNull ?: throw IllegalStateException("the server's answer has no number $key")

    private fun JsonObject.obj(key: String): JsonObject =
        this[key] as? JsonObject ?: throw IllegalStateException("the server's answer has no object $key")

    private fun JsonObject.fraction(key: String): Float = (this[key] as? JsonPrimitive)?.floatOrNull ?: 0f

    /** The program's own JSON object (SyncRecord.data) for a parsed one. */
    private fun programObject(value: JsonObject): JsonTreeObject = DefaultJsonFormat.d.d(value.toString()) as JsonTreeObject

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    companion object {
        const val PREFERENCES = "server"
        const val KIND_PREFERENCES: Byte = 1
        const val READ_TIMEOUT_MS = 15_000
        const val UPLOAD_TIMEOUT_MS = 60_000

        /** Longer than the server holds a listen call (25 s). */
        const val LISTEN_TIMEOUT_MS = 60_000
    }
}
