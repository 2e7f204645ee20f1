package unnamed

import app.ciji.WordCollectApp
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The developer settings' "export sync snapshot": the hub's operation that the row hands the target file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class)
class SyncSnapshotExportTest {
    @Test
    fun theSnapshotHoldsEveryPendingRecordOfTheDevice() {
        val app = RuntimeEnvironment.getApplication() as WordCollectApp
        val components = app.getComponents()
        val sql = (components.getDatabase() as Database2).connection().db
        // A new context is a local write: the sync triggers keep it as a pending record.
        sql.execSQL("INSERT INTO word_contexts (id, context, addDate, updateDate, contextSourceId) VALUES ('C1', 'I run fast.', 0, 0, NULL)")
        val file = File(app.cacheDir, "sync-snapshot.json")
        // As the settings row runs it (ExportSnapshotAction): a suspend call with the file.
        val written = runBlocking { CoroutineUtils.runScoped(file, DbOperationLambda(components, null, 5)) }
        assertEquals(file, written)
        val snapshot = Json.parseToJsonElement(file.readText()).jsonObject
        val records = snapshot["records"]!!.jsonArray
        assertTrue(records.toString(), records.any {
            it.jsonObject["recordId"]!!.jsonPrimitive.content == "C1" && it.jsonObject["pending"]!!.jsonPrimitive.content == "true"
        })
        assertTrue(snapshot.containsKey("exportedAt"))
    }
}
