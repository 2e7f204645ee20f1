package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The launch's crash-report step: the reports that the crash handler and the exit-info pass leave
 * in the crash store ([dirs], one crash-<ms>.json each) are sent through [block], oldest first,
 * and each file is deleted once it is sent, so a report goes out once. [execute] answers how many
 * were sent; a failed send ends the step and leaves that report and the later ones for the next
 * launch.
 */
class CacheTask {
    @JvmField var dirs: CacheDirs? = null
    @JvmField var block: (suspend (JsonObject) -> Any?)? = null

    suspend fun execute(): Int {
        val dir = dirs?.dir ?: return 0
        val send = block ?: return 0
        val reports: Array<File> = dir.listFiles(SyncFileFilter(1.toByte())) ?: return 0
        var sent = 0
        // The name holds the crash time in ms; numeric order keeps crash-999 before crash-1000.
        for (file in reports.sortedBy { it.name.removePrefix("crash-").removeSuffix(".json").toLongOrNull() ?: 0L }) {
            val report = try {
                Json.parseToJsonElement(file.readText()).jsonObject
            } catch (e: IllegalArgumentException) {
                // A report cut short or not valid JSON can never be sent; drop it.
                file.delete()
                continue
            }
            send(report)
            file.delete()
            sent++
        }
        return sent
    }
}
