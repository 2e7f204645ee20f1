package unnamed

import android.database.sqlite.SQLiteDatabase
import app.ciji.data.db.AppDatabase
import java.io.File
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The developer settings' "export sync snapshot" (DbOperationLambda kind 5, which the settings
 * screen hands on as its export callback): the sync bookkeeping of this device, the sync_device
 * row and every sync_state row, written as one JSON object into the file, stamped with the time of
 * the export in the device's zone. Answers the file.
 */
object DataImporter {
    fun importFile(db: AppDatabase, file: File?, now: Instant, zone: ZoneId, continuation: Any?): Any? =
        DatabaseCalls.perform(continuation, { connection: Any?, _: Any? ->
            val snapshot = snapshot((connection as Database).db, now, zone)
            val target = file!!
            target.parentFile?.mkdirs()
            target.writeText(snapshot.toString(), Charsets.UTF_8)
            target
        }, db, true, false)

    private fun snapshot(db: SQLiteDatabase, now: Instant, zone: ZoneId): JsonObject {
        val device = db.rawQuery("SELECT id, deviceId, cursor, changedAtFloor, applying FROM sync_device WHERE id = 1", null).use { c ->
            if (!c.moveToFirst()) null else JsonObject(mapOf(
                "deviceId" to JsonPrimitive(c.getString(1)),
                "cursor" to JsonPrimitive(c.getLong(2)),
                "changedAtFloor" to JsonPrimitive(c.getLong(3)),
                "applying" to JsonPrimitive(c.getLong(4) != 0L),
            ))
        }
        val records = ArrayList<JsonObject>()
        db.rawQuery("SELECT collection, recordId, base, pending, deleted, changedAt FROM sync_state ORDER BY collection, recordId", null).use { c ->
            while (c.moveToNext()) {
                records.add(JsonObject(mapOf(
                    "collection" to JsonPrimitive(c.getString(0)),
                    "recordId" to JsonPrimitive(c.getString(1)),
                    "base" to JsonPrimitive(c.getLong(2)),
                    "pending" to JsonPrimitive(c.getLong(3) != 0L),
                    "deleted" to JsonPrimitive(c.getLong(4) != 0L),
                    "changedAt" to JsonPrimitive(c.getLong(5)),
                )))
            }
        }
        return JsonObject(mapOf(
            "exportedAt" to JsonPrimitive(now.atZone(zone).toOffsetDateTime().toString()),
            "device" to (device ?: kotlinx.serialization.json.JsonNull),
            "records" to JsonArray(records),
        ))
    }
}
