package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo

/** One earlier exit of the app that the exit-info pass reports: its reason, status, time and trace. */
data class ExitRecord(val reason: Int, val status: Int, val timestamp: Long, val trace: String?)

/** One earlier exit as the launch log describes it. */
data class PreviousExitRecord(
    val timestamp: Long,
    val reason: Int,
    val reasonName: String,
    val status: Int,
    val importance: Int,
    val description: String?,
    val traceExcerpt: String?,
)

/** The app's earlier exits that the system remembers (API 30 and later). */
object ExitHistory {
    @JvmStatic
    fun historicalExits(manager: ActivityManager, packageName: String): List<ApplicationExitInfo> =
        manager.getHistoricalProcessExitReasons(packageName, 0, 0)
}

/** Builds a report as the program's JSON object, member by member in order. */
class AttrsBuilder {
    private val members = LinkedHashMap<String, Any?>()

    fun putLong(key: String, value: Long) {
        members[key] = JsonLiteralValue(value.toString(), false)
    }

    /** A null value is written as JSON null. */
    fun putString(key: String, value: String?) {
        members[key] = if (value == null) JsonNullValue.INSTANCE else textValue(value)
    }

    fun putValue(value: JsonElement, key: String) {
        members[key] = value
    }

    fun build(): ChangeInfo = ChangeInfo(members)
}

/** A JSON array of the elements. */
fun ArrayValue(elements: List<JsonElement>): JsonArray = JsonArray(elements)

/** A JSON string. */
fun textValue(text: String): JsonElement = JsonLiteralValue(text, true)
