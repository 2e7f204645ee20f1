/*
 * Runs caller blocks against a file stream or a prepared statement, closing each resource
 * afterwards.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileWriteCoroutine {

    suspend fun writeFile(spec: FileSpec, block: suspend (FileSink) -> Unit) {
        try {
            FileOutputStream(spec.file).use { fos ->
                block(FileSink(fos))
                // Syncing after the block pushes written bytes to storage before close; if the
                // block throws, no sync happens.
                fos.fd.sync()
            }
        } catch (e: Exception) {
            // Only FileNotFoundException is wrapped, with the parent directory path; other
            // exceptions pass through unchanged.
            throw if (e is FileNotFoundException) wrapFileNotFound(spec.file.parent, e) else e
        }
    }

    suspend fun <R> runStatement(helper: TransactionHelper, sql: String, block: suspend (SqliteStatement) -> R): R {
        val stmt = helper.connection.prepare(sql)
        return stmt.use { block(it) }
    }
}
